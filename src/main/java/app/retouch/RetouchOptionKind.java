package app.retouch;

/**
 * Which row a RetouchOptionAdapter shows: ordinal 0 the face sculpt styles (with a selection
 * border), ordinal 1 the tools.
 */
public enum RetouchOptionKind {
    FACE,
    TOOL
}
