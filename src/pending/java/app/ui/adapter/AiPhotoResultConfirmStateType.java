package app.ui.adapter;

/**
 * Empty subclass whose only content is its AiPhotoResultConfirmState type argument.
 */
public final class AiPhotoResultConfirmStateType extends zk.o01z<com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoResultConfirmState> {
}
