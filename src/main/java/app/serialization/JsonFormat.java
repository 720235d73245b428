package app.serialization;

/**
 * The JSON format of the reports; DEFAULT is the only one.
 */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat();

    private JsonFormat() {
    }
}
