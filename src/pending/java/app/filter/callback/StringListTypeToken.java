package app.filter.callback;

import java.util.List;

/**
 * Empty subclass whose only content is the List<? extends String> type argument bound on zk.o01z.
 */
public final class StringListTypeToken extends zk.o01z<List<? extends String>> {
}
