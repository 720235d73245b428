package app.animation;

import java.io.File;

/**
 * Shared file and name helpers of the screens: file names made of a prefix, a number (a time or a
 * counter) and an extension, local-file checks, ratio strings and the tails of toString texts.
 */
public final class AppHelper {
    private AppHelper() {
    }

    /** Whether a file or folder exists at path. */
    public static boolean exists(String path) {
        return new File(path).exists();
    }

    /** Whether path names a file on this device, as opposed to a URL or a removed file. */
    public static boolean isLocalFile(String path) {
        return exists(path);
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    /** A file name such as "retakeCrop_1700000000000.jpeg": prefix, then the number, then suffix. */
    public static String buildFileName(long number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String buildName(long number, String prefix, String suffix) {
        return buildFileName(number, prefix, suffix);
    }

    public static String buildTempFileName(long number, String prefix, String suffix) {
        return buildFileName(number, prefix, suffix);
    }

    public static String timestampName(long number, String prefix, String suffix) {
        return buildFileName(number, prefix, suffix);
    }

    public static String formatName(long number, String prefix, String suffix) {
        return buildFileName(number, prefix, suffix);
    }

    public static String concat(long number, String prefix, String suffix) {
        return buildFileName(number, prefix, suffix);
    }

    /** A ConstraintLayout ratio such as "H,3:4": prefix, width, separator, height. */
    public static String formatAspectRatio(int width, int height, String prefix, String separator) {
        return prefix + width + separator + height;
    }

    public static String formatSize(int width, int height, String prefix, String separator) {
        return formatAspectRatio(width, height, prefix, separator);
    }

    /** Ends a toString text: appends value, label, last value and the closing text to builder. */
    public static String appendFields(StringBuilder builder, Object value, String label, Object lastValue, String end) {
        builder.append(value);
        builder.append(label);
        builder.append(lastValue);
        builder.append(end);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String label, Object lastValue, String end) {
        return appendFields(builder, value, label, lastValue, end);
    }

    /** Ends a toString text with a long value and the closing text. */
    public static String appendAndClose(long value, String end, StringBuilder builder) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The key values of five key codes: each code in the upper 32 bits, as the key table keeps them. */
    public static long[] defineKeys(int first, int second, int third, int fourth, int fifth) {
        return new long[]{(long) first << 32, (long) second << 32, (long) third << 32, (long) fourth << 32, (long) fifth << 32};
    }
}
