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

    /** A builder holding the first five parts of a toString: text, value, text, value, text. */
    public static StringBuilder buildFive(String start, Object first, String middle, Object second, String end) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(end);
        return builder;
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
