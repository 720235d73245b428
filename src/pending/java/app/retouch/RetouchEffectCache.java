package app.retouch;

import zk.o01z;

/**
 * Adds no members; all behaviour comes from o01z typed to RetouchRootState.
 */
public final class RetouchEffectCache extends o01z<RetouchRootState> {
}
