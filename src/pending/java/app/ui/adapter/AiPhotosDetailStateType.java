package app.ui.adapter;

/**
 * Empty subclass whose only content is its AiPhotosDetailState type argument.
 */
public final class AiPhotosDetailStateType extends zk.o01z<com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotosDetailState> {
}
