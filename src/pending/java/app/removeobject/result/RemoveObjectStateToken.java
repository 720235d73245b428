package app.removeobject.result;

import com.ai.avatar.face.portrait.app.utils.RemoveObjectState;

/**
 * Empty subclass that fixes the type argument of zk.o01z to RemoveObjectState.
 */
public final class RemoveObjectStateToken extends zk.o01z<RemoveObjectState> {
}
