/*
 * Gson type token that carries the full type SecondaryEditSessionHelper.AiPhotosDetailState for
 * deserialization.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

public final class AiPhotosDetailStateToken extends TypeToken<SecondaryEditSessionHelper.AiPhotosDetailState> {
}
