/*
 * Gson type token that captures AiPhotosDetailState for JSON parsing.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotosDetailState;
import com.google.gson.reflect.TypeToken;

public final class AiPhotosDetailStateToken extends TypeToken<AiPhotosDetailState> {
}
