package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

/**
 * A subclass keeps the List<? extends RefaceBean> type argument in its generic superclass.
 */
public final class RefaceBeanListTypeToken2 extends zk.o01z<List<? extends RefaceBean>> {}
