package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for a {@link SecondaryEditSessionHelper.AiPhotoResultConfirmState}.
 */
public final class AiPhotoResultConfirmStateToken extends TypeToken<SecondaryEditSessionHelper.AiPhotoResultConfirmState> {
}
