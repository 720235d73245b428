package app.removeobject.result;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$RemoveObjectResultState;

/**
 * Empty subclass that fixes the type argument of zk.o01z to RemoveObjectResultState.
 */
public final class RemoveObjectResultStateToken extends TypeToken<SecondaryEditSessionHelper$RemoveObjectResultState> {
}
