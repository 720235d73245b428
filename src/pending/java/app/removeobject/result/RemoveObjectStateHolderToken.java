package app.removeobject.result;

import com.google.gson.reflect.TypeToken;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$RemoveObjectState;

/**
 * Empty subclass that fixes the type argument of zk.o01z to RemoveObjectState.
 */
public final class RemoveObjectStateHolderToken extends TypeToken<SecondaryEditSessionHelper$RemoveObjectState> {
}
