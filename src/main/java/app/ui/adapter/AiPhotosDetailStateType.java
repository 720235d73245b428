/*
 * Gson type token that captures the AiPhotosDetailState type for JSON deserialization.
 */
package app.ui.adapter;

import com.google.gson.reflect.TypeToken;

public final class AiPhotosDetailStateType extends TypeToken<com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotosDetailState> {
}
