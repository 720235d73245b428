package app.viewmodel;

import java.util.List;

/**
 * Empty subclass fixing List<String> as the type returned by getType.
 */
public final class StringListTypeB extends zk.o01z<List<? extends String>> {
}
