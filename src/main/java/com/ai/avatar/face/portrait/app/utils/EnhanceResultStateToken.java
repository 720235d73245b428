/*
 * Gson TypeToken subclass that captures EnhanceResultState as a type for JSON conversion.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

public final class EnhanceResultStateToken extends TypeToken<EnhanceResultState> {
}
