package app.bitmap;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and config and takes them back when they are no longer used. */
public interface BitmapProvider {

    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /** Like createBitmap, but the content need not be cleared. */
    Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
