package app.restore;

import com.ai.avatar.face.portrait.app.utils.RestoreResultState;

public final class RestoreDetailStateToken extends zk.o01z<RestoreResultState> {
}
