package app.removeobject.result;

import com.ai.avatar.face.portrait.app.utils.RemoveObjectResultState;

/**
 * Empty subclass that fixes the type argument of zk.o01z to RemoveObjectResultState.
 */
public final class RemoveObjectResultStateToken extends zk.o01z<RemoveObjectResultState> {
}
