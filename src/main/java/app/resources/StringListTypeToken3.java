package app.resources;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * A third Gson token of the same List<? extends String> type.
 */
public final class StringListTypeToken3 extends TypeToken<List<? extends String>> {
}
