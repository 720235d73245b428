/*
 * Gson TypeToken capturing List<? extends PhotoItem>, since a generic list type can't be written
 * as a class literal.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ResultListToken extends TypeToken<List<? extends PhotoItem>> {
}
