/*
 * Gson TypeToken subclass that keeps the generic RestoreResultState type available at run time.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.utils.RestoreResultState;
import com.google.gson.reflect.TypeToken;

public final class RestoreDetailStateToken extends TypeToken<RestoreResultState> {
}
