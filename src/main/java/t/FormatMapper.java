package t;

/** The ad SDK's log levels 1..8 (8 is "none") as the 0-based position that AdLog compares. */
public final class FormatMapper {
    private FormatMapper() {
    }

    public static int ordinal(int level) {
        if (level < 1 || level > 8) {
            throw new IllegalArgumentException("unknown log level " + level);
        }
        return level - 1;
    }
}
