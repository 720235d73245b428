package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

/**
 * Subclassing keeps List<? extends RefaceBean> available as the generic superclass argument.
 */
public final class RefaceBeanListTypeToken3 extends zk.o01z<List<? extends RefaceBean>> {}
