package app.restore;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$RestoreResultState;

public final class RestoreDetailStateToken extends zk.o01z<SecondaryEditSessionHelper$RestoreResultState> {
}
