/*
 * Describes one font in one of two ways: by content uri with index, weight, italic and status, or
 * as a named system font addressed by a uri with the systemfont scheme.
 */
package app.fonts;

import android.net.Uri;

public final class FontRequest {
   public final Uri uri;
   public final int index;
   public final int weight;
   public final boolean italic;
   public final String systemName;
   public final int status;

   public FontRequest(Uri uri, int index, int weight, boolean italic, int status) {
      // rejects a null uri
      uri.getClass();
      this.uri = uri;
      this.index = index;
      this.weight = weight;
      this.italic = italic;
      // A uri font always has a null systemName.
      this.systemName = null;
      this.status = status;
   }

   public FontRequest(String authority, String systemName) {
      // A system font gets fixed defaults: index 0, weight 400, not italic and status 0.
      this.uri = new Uri.Builder().scheme("systemfont").authority(authority).build();
      this.index = 0;
      this.weight = 400;
      this.italic = false;
      this.systemName = systemName;
      this.status = 0;
   }
}
