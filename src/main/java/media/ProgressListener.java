package media;

/** Gets the position map once it is known and makes a result for each pair of positions. */
public interface ProgressListener {

    void onPositionMap(PositionMap positionMap);

    PositionResult createResult(int start, int end);
}
