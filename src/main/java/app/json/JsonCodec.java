/*
 * Converts between JSON and plain Java values. encode hands the object to a Gson instance. parse
 * is recursive: each call consumes exactly one value from the reader, and objects and arrays
 * recurse once per member. It returns LinkedHashMap, ArrayList, Boolean, Long, Double, String or
 * null. The reader must be positioned before a value.
 */
package app.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON for the reports: encode writes an object as JSON text, parse reads any JSON value into
 * maps, lists, strings, numbers, booleans or null.
 */
public final class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    private final Gson gson = new Gson();

    private JsonCodec() {
    }

    public String encode(Object value) {
        return gson.toJson(value);
    }

    public static Object parse(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                // A LinkedHashMap keeps names in document order. If a name appears twice, the
                // later value replaces the earlier one.
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    map.put(name, parse(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parse(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                // The number is read as text so the parser can choose its type. "42" becomes Long
                // 42. "4.2" and "1e3" fail Long parsing and become Double 4.2 and 1000.0. An
                // integer too large for a long also becomes a Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                return null;
            // This branch handles STRING tokens. For other tokens, such as END_DOCUMENT,
            // nextString throws IllegalStateException.
            default:
                return reader.nextString();
        }
    }
}
