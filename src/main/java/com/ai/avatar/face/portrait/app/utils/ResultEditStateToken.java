package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Captures ResultEditState as a runtime-readable generic type.
 */
public final class ResultEditStateToken extends TypeToken<ResultEditState> {
}
