/*
 * Gson type token for AiPhotosDetailState, shaped like AiPhotosDetailStateToken.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper.AiPhotosDetailState;
import com.google.gson.reflect.TypeToken;

public final class RefaceDetailStateToken extends TypeToken<AiPhotosDetailState> {
}
