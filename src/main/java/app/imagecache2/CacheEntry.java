/*
 * Immutable cache record: weakly held bitmap, which the collector may clear while the record
 * remains, plus generation, extras and byte size.
 */
package app.imagecache2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry {
    public final WeakReference bitmapRef;
    public final int generation;
    public final Map extras;
    public final int sizeBytes;

    public CacheEntry(int i, WeakReference weakReference, Map map, int i2) {
        this.generation = i;
        this.bitmapRef = weakReference;
        this.extras = map;
        this.sizeBytes = i2;
    }
}
