package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps the generic argument in the superclass signature for runtime reflection.
 */
public final class ResultEditStateToken extends TypeToken<SecondaryEditSessionHelper$ResultEditState> {
}
