package source;

/** Something that yields its value for a point in time (SplashDelayedAction's modes other than 0 read it). */
public interface DefaultValueSource {
    Object valueAt(long time);
}
