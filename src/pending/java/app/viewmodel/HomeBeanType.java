package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.HomeBean;

/**
 * Empty subclass fixing HomeBean as the type returned by getType.
 */
public final class HomeBeanType extends zk.o01z<HomeBean> {
}
