package app.filter.callback;

import com.ai.avatar.face.portrait.app.utils.FilterResultState;

/**
 * An empty subclass whose only addition is the FilterResultState type argument.
 */
public final class FilterResultStateTypeToken extends zk.o01z<FilterResultState> {
}
