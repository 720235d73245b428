/*
 * Subclasses Gson's TypeToken so RetouchRootState's full type survives erasure for
 * deserialization.
 */
package app.ui.adapter;

import app.retouch.RetouchRootState;
import com.google.gson.reflect.TypeToken;

public final class SelectPhotoBase extends TypeToken<RetouchRootState> {
}
