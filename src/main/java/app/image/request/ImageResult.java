/*
 * Holds the outcome of one image load in final fields: the drawable, whether it came from memory,
 * Coil's data source and a key.
 */
package app.image.request;

import android.graphics.drawable.Drawable;

public final class ImageResult {
   public final Drawable drawable;
   public final boolean fromMemory;
   public final coil.decode.DataSource dataSource;
   public final String key;

   public ImageResult(Drawable drawable, boolean fromMemory, coil.decode.DataSource dataSource, String key) {
      this.drawable = drawable;
      this.fromMemory = fromMemory;
      this.dataSource = dataSource;
      this.key = key;
   }
}
