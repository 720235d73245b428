package app.imagecache;

import android.content.Context;

import app.ads.DialogBuilder;

public final class ImageCacheProvider {

    public static ScrollRequest instance = null;
    public static final ImageCacheProvider lock = new ImageCacheProvider();

    /**
     * Builds the shared instance lazily. The second null check inside the lock stops two threads
     * from each building one.
     */
    public static final ScrollRequest getInstance(Context context) {
        ScrollRequest current = instance;
        if (current == null) {
            synchronized (lock) {
                current = instance;
                if (current == null) {
                    context.getApplicationContext();
                    return instance = new DialogBuilder(context).build();
                }
            }
        }
        return current;
    }
}
