package builders;

/** The StringBuilder steps that the toString methods of the value classes share. */
public final class BuilderUtils {

    private BuilderUtils() {
    }

    /** prefix, first, middle, second, suffix, in that order, in a new builder. */
    public static StringBuilder beginWithTwoInts(int first, String prefix, int second, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /** Appends first, separator, second and suffix to builder. */
    public static void appendPair(StringBuilder builder, String first, String separator, String second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /** Appends first, separator, second and suffix to builder. */
    public static void appendAll(StringBuilder builder, String first, String separator, String second, String suffix) {
        appendPair(builder, first, separator, second, suffix);
    }
}
