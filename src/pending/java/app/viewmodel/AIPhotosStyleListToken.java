package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.AIPhotosStyleBean;

import java.util.List;

/**
 * Subclassing keeps List<? extends AIPhotosStyleBean> as this class's generic superclass argument.
 */
public final class AIPhotosStyleListToken extends zk.o01z<List<? extends AIPhotosStyleBean>> {}
