/*
 * Gson type token that carries the generic type List<String>, so Gson can deserialize a JSON array
 * into a list of strings.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
