package c9;

/**
 * Small value helpers of the key table and the tool lists: the packed value of a key code and the
 * text that counts as given.
 */
public final class ObserveUtils {
    private ObserveUtils() {
    }

    /** The key value of an Android key code: the code in the upper 32 bits, as the key table keeps it. */
    public static long keyOf(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** The text itself, or null when it is null, empty or only whitespace. */
    public static String nonBlank(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }
}
