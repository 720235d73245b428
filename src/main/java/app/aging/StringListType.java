/*
 * Gson type token that carries the generic type List<? extends String>.
 */
package app.aging;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<List<? extends String>> {
}
