package lists;

import com.bumptech.glide.o06f;

import core.Lazy;

import java.util.List;

import app.retouch.DefaultProviderFactory;

public final class DraviTraLists {

    public static final Lazy itemsLazy = o06f.w(new DefaultProviderFactory(13));
    public static final Lazy otherItemsLazy = o06f.w(new DefaultProviderFactory(14));
    
    /**
     * Casts the lazy value to List; any other value type throws ClassCastException here.
     */
    public static List getItems() {
        return (List) itemsLazy.getValue();
    }
}
