package app.resources;

import java.util.List;

import reflect.TypeToken;

/**
 * Subclass so the List<? extends String> argument survives type erasure.
 */
public final class StringListTypeToken3 extends TypeToken<List<? extends String>> {
}
