package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

/**
 * Captures the generic type of a RefaceBean list.
 */
public final class RefaceListToken extends zk.o01z<List<? extends RefaceBean>> {
}
