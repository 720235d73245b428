/*
 * Bitmap cache contract: lookup by key, store with extras, trim memory.
 */
package app.imagecache2;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    CacheValue get(CacheKey cacheKey);

    void set(CacheKey cacheKey, Bitmap bitmap, Map map);

    void trimMemory(int i);
}
