/*
 * A Gson TypeToken for List<? extends String>, for decoding JSON string arrays.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
