package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosV3StyleBean;

import java.util.List;

/**
 * Captures the generic type of an AIPhotosV3StyleBean list.
 */
public final class AIPhotosStyleListToken2 extends zk.o01z<List<? extends AIPhotosV3StyleBean>> {
}
