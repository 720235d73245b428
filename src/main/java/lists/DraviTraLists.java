/*
 * Holds two lazily built values; getItems returns the first one as a List, computing it on first
 * access.
 */
package lists;


import kotlin.Lazy;

import java.util.List;

import app.retouch.DefaultProviderFactory;
import kotlin.LazyKt;

public final class DraviTraLists {

    public static final Lazy itemsLazy = LazyKt.lazy(new DefaultProviderFactory(13));
    public static final Lazy otherItemsLazy = LazyKt.lazy(new DefaultProviderFactory(14));
    
    public static List getItems() {
        return (List) itemsLazy.getValue();
    }
}
