package media;

/** The positions handed to a ProgressListener once they are known. */
public class PositionMap {
}
