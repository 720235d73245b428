package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Captures RestoreResultState as a runtime-readable generic type.
 */
public final class RestoreResultStateToken extends TypeToken<RestoreResultState> {
}
