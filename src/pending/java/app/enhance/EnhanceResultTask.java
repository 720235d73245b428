package app.enhance;

import com.ai.avatar.face.portrait.app.utils.EnhanceResultState;

/**
 * Typed with EnhanceResultState; it adds nothing to its base class.
 */
public final class EnhanceResultTask extends zk.o01z<EnhanceResultState> {
}
