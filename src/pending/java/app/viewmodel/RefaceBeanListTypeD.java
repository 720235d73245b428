package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

/**
 * Empty subclass fixing List<RefaceBean> as the type returned by getType.
 */
public final class RefaceBeanListTypeD extends zk.o01z<List<? extends RefaceBean>> {
}
