package media;

/** What a ProgressListener makes for a pair of positions. */
public interface PositionResult {
}
