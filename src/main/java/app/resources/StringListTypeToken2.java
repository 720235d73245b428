package app.resources;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * A second Gson token capturing List<? extends String> for list deserialization.
 */
public final class StringListTypeToken2 extends TypeToken<List<? extends String>> {
}
