package app.removeobject.result;

import com.ai.avatar.face.portrait.app.utils.RemoveObjectResultState;
import com.google.gson.reflect.TypeToken;

/**
 * Empty subclass that fixes the type argument of TypeToken to RemoveObjectResultState.
 */
public final class RemoveObjectResultStateToken extends TypeToken<RemoveObjectResultState> {
}
