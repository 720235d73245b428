package app.callbacks;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

/**
 * Type token for a list of {@link RefaceBean}.
 */
public final class RefaceBeanListTypeToken extends zk.o01z<List<? extends RefaceBean>> {
}
