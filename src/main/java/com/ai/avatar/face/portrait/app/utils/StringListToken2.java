/*
 * A Gson TypeToken for List<? extends String>, the same type that StringListToken captures.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class StringListToken2 extends TypeToken<List<? extends String>> {
}
