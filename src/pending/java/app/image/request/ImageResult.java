package app.image.request;

import android.graphics.drawable.Drawable;

/**
 * Outcome of one image request: the drawable, whether it was served from memory, its source, and
 * its key.
 */
public final class ImageResult {
   public final Drawable drawable;
   public final boolean fromMemory;
   public final o9.o07t dataSource;
   public final String key;

   public ImageResult(Drawable drawable, boolean fromMemory, o9.o07t dataSource, String key) {
      this.drawable = drawable;
      this.fromMemory = fromMemory;
      this.dataSource = dataSource;
      this.key = key;
   }
}
