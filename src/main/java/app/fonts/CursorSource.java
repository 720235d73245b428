/*
 * Declares a source of Cursor results for a uri query with a projection and selection arguments,
 * which can also be closed.
 */
package app.fonts;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
   void close();

   Cursor query(Uri uri, String[] projection, String[] selectionArgs);
}
