package app.json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads one object from a JSON stream.
 */
public interface JsonObjectParser {
    Object read(JsonReader jsonReader) throws IOException;
}
