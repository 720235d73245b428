package app.resources;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for List<? extends String>; the subclass keeps that generic type at runtime.
 */
public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
