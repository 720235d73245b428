package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;

import java.util.List;

/**
 * Empty subclass fixing List<AIPhotosV3StyleBean> as the type returned by getType.
 */
public final class AIPhotosV3StyleListTypeB extends zk.o01z<List<? extends AIPhotosV3StyleBean>> {
}
