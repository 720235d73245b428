package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultConfirmState;

/**
 * Empty subclass whose only content is its bound type argument.
 */
public final class FilterResultConfirmStateType extends zk.o01z<FilterResultConfirmState> {
}
