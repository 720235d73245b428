/*
 * Hands out one shared coil ImageLoader per process, built on the first call from the Context
 * passed then. Later calls return the same loader and ignore their Context. Double-checked locking
 * on the lock object keeps racing first calls from building two loaders.
 */
package app.imagecache;

import android.content.Context;

import coil.ImageLoader;

public final class ImageCacheProvider {

    /**
     * volatile, so a thread that reads a non-null value outside the lock sees a fully built
     * loader.
     */
    public static volatile ImageLoader instance = null;
    public static final ImageCacheProvider lock = new ImageCacheProvider();

    public static final ImageLoader getInstance(Context context) {
        ImageLoader current = instance;
        if (current == null) {
            synchronized (lock) {
                // Read again under the lock: a thread that waited here while another built the
                // loader must return that loader, not build a second one.
                current = instance;
                if (current == null) {
                    context.getApplicationContext();
                    return instance = new ImageLoader.Builder(context).build();
                }
            }
        }
        return current;
    }
}
