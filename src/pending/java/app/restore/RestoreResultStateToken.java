package app.restore;

import com.ai.avatar.face.portrait.app.utils.RestoreResultState;

/**
 * Empty subclass whose only content is its RestoreResultState type argument.
 */
public final class RestoreResultStateToken extends zk.o01z<RestoreResultState> {
}
