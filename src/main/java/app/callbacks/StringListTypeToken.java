/*
 * A Gson TypeToken that keeps the generic type List of String.
 */
package app.callbacks;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
