package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.ResultEditState;

/**
 * Empty subclass whose only content is its bound type argument.
 */
public final class ResultEditStateType extends zk.o01z<ResultEditState> {
}
