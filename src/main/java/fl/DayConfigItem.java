package fl;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** One registration of the ML Kit cleaner: a phantom reference to the object and the action to run once it is gone. */
public final class DayConfigItem extends PhantomReference<Object> {
    private final Set<DayConfigItem> references;
    private Runnable action;

    public DayConfigItem(Object referent, ReferenceQueue<Object> queue, Set<DayConfigItem> references, Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
    }

    /** Runs the action at most once and forgets this registration. */
    public void clean() {
        Runnable pending;
        synchronized (this) {
            pending = this.action;
            this.action = null;
        }
        if (pending != null && this.references.remove(this)) {
            clear();
            pending.run();
        }
    }
}
