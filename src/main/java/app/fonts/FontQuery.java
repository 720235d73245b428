package app.fonts;

import android.database.Cursor;
import android.net.Uri;

/**
 * A query on a font provider; close releases the connection to the provider.
 */
public interface FontQuery {

    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
