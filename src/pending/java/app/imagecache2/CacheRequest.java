/*
 * Pairs a bitmap cache with an image callback; both are fixed at construction.
 */
package app.imagecache2;

import app.imagecache.ImageCallback;

public final class CacheRequest {
    public final BitmapCache cache;
    public final ImageCallback callback;

    public CacheRequest(BitmapCache bitmapCache, ImageCallback imageCallback) {
        this.cache = bitmapCache;
        this.callback = imageCallback;
    }
}
