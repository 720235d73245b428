/*
 * Gson type token that keeps List<? extends String> available at run time for parsing.
 */
package app.viewmodel;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class StringListType extends TypeToken<List<? extends String>> {
}
