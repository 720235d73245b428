package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultState;

/**
 * Its type argument is a single FilterResultState, the same as FilterResultStateTypeToken.
 */
public final class FilterResultStateListToken extends zk.o01z<FilterResultState> {
}
