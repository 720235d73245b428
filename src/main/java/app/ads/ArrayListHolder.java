/*
 * Holds one process-wide untyped list, plus static slots for a context holder and the connectivity
 * receiver. Each method casts the list's elements to its own expected type, so the list must hold
 * that type whenever that method runs.
 */
package app.ads;

import android.graphics.Path;

import codec.TypeHandler;
import com.airbnb.lottie.utils.Utils;
import registry.HandlerEntry;
import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;

public final class ArrayListHolder {
    public static ArrayListHolder instance;
    public static ContextHolder contextHolder;
    /** The connectivity receiver that restarts ad loads, registered once per process. */
    public static NetworkStateReceiver tracker;
    public ArrayList items;

    /**
     * The list is created here because the no-argument constructor leaves items null. The method
     * is synchronized so concurrent first calls share one instance.
     */
    public static synchronized ArrayListHolder getInstance() {
        if(instance == null) {
            ArrayListHolder listHolderClass = new ArrayListHolder();
            listHolderClass.items = new ArrayList();
            instance = listHolderClass;
        }
        return instance;
    }

    public void transformPath(Path path1) {
        ArrayList list = this.items;
        int size = list.size();
        for(int index = size - 1; index >= 0; --index) {
            TrimPathContent path = (TrimPathContent)list.get(index);
            if(path != null && !path.isHidden()) {
                // Start and end arrive as percentages and the offset in degrees, so each is scaled
                // to a fraction: start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
                Utils.applyTrimPathIfNeeded(path1, path.getStart().getValue() / 100.0f, path.getEnd().getValue() / 100.0f, path.getOffset().getValue() / 360.0f);
            }
        }
    }

    public synchronized TypeHandler findHandler(Class cls) {
        int size = this.items.size();
        for(int __i = 0; __i < size; ++__i) {
            HandlerEntry entry = (HandlerEntry)this.items.get(__i);
            // The first entry whose type equals cls or is a supertype of it wins, so entry order
            // decides between overlapping types. Null comes back when nothing matches.
            if(entry.type.isAssignableFrom(cls)) {
                return entry.handler;
            }
        }
        return null;
    }

    public ArrayListHolder() {
    }

    public ArrayListHolder(final int update2) {
        super();
        this.items = new ArrayList();
    }
}
