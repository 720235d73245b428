/*
 * Gson type token that captures the AiPhotoResultConfirmState type for JSON deserialization.
 */
package app.ui.adapter;

import com.google.gson.reflect.TypeToken;

public final class AiPhotoResultConfirmStateType extends TypeToken<com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotoResultConfirmState> {
}
