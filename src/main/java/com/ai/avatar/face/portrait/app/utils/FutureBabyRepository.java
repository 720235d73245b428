package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

/**
 * Captures RemoveObjectState as a runtime-readable generic type.
 */
public final class FutureBabyRepository extends TypeToken<RemoveObjectState> {
}
