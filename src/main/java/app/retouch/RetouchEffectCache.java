/*
 * Gson TypeToken subclass; subclassing keeps RetouchRootState available as a runtime Type.
 */
package app.retouch;

import com.google.gson.reflect.TypeToken;

public final class RetouchEffectCache extends TypeToken<RetouchRootState> {
}
