/*
 * Gson type token for Object, used to deserialize JSON into an untyped value.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.google.gson.reflect.TypeToken;

public final class ObjectTypeToken extends TypeToken<Object> {
}
