package app.removeobject.result;

import com.ai.avatar.face.portrait.app.utils.RemoveObjectState;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass that fixes the type argument of TypeToken to RemoveObjectState.
 */
public final class RemoveObjectStateToken extends TypeToken<RemoveObjectState> {
}
