package text;

/** Starts the StringBuilder of a data-class toString. */
public final class TextBuilders {

    private TextBuilders() {
    }

    /** prefix, first, middle, second, suffix, in that order, in a new builder. */
    public static StringBuilder begin(String prefix, int first, String middle, String second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
