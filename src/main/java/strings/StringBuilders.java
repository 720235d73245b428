package strings;

/**
 * String building for the generated toString methods.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the text of value. */
    public static StringBuilder from(Object value) {
        return new StringBuilder(String.valueOf(value));
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
