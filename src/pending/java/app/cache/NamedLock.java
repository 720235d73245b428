/*
 * Hands out one ReentrantLock per name, shared by every NamedLock built with that name, and
 * optionally gives each instance a TaggedHolder.
 */
package app.cache;

import app.holder2.TaggedHolder;

import app.navigation.AttributionHelper;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    /**
     * Maps each name to its lock and is guarded by monitor, so concurrent constructors with a new
     * name still create just one lock for it.
     */
    public static final LinkedHashMap locks = new LinkedHashMap();
    public static final AttributionHelper monitor = new AttributionHelper(18);
    public final ReentrantLock lock;
    public final TaggedHolder store;

    public NamedLock(String str, boolean z) {
        ReentrantLock reentrantLock;
        // One lock is shared by all instances created with the same name.
        synchronized (monitor) {
            LinkedHashMap linkedHashMap = locks;
            ReentrantLock reentrantLock2 = (ReentrantLock) linkedHashMap.get(str);
            if (reentrantLock2 == null) {
                reentrantLock2 = new ReentrantLock();
                linkedHashMap.put(str, reentrantLock2);
            }
            reentrantLock = reentrantLock2;
        }
        this.lock = reentrantLock;
        // store exists only when z is true and is null otherwise; constructing does not acquire
        // the lock.
        this.store = z ? new TaggedHolder(str) : null;
    }
}
