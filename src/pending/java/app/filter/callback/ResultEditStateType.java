package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$ResultEditState;

/**
 * Empty subclass whose only content is its bound type argument.
 */
public final class ResultEditStateType extends zk.o01z<SecondaryEditSessionHelper$ResultEditState> {
}
