package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterBean;

import java.util.List;

/**
 * Captures the generic type of a FilterBean list.
 */
public final class FilterListToken extends zk.o01z<List<? extends FilterBean>> {
}
