/*
 * Gson TypeToken capturing Map<String, ? extends String>, so JSON objects can be read as string
 * maps.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

public final class StringMapTypeToken extends TypeToken<Map<String, ? extends String>> {
}
