package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceBean;

import java.util.List;

/**
 * The subclass keeps the List<? extends RefaceBean> argument in its generic superclass.
 */
public final class RefaceBeanListTypeToken4 extends zk.o01z<List<? extends RefaceBean>> {}
