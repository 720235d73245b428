package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

/**
 * Type token for a {@link SecondaryEditSessionHelper.AiPhotoResultConfirmState}.
 */
public final class AiPhotoResultConfirmStateToken extends zk.o01z<SecondaryEditSessionHelper.AiPhotoResultConfirmState> {
}
