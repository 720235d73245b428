package app.retouch;

/**
 * Where a retouch edit runs: on its own screen (DEDICATED) or as a secondary edit of another
 * tool's result.
 */
public enum EditMode {
    NONE,
    DEDICATED,
    SECONDARY_EDIT
}
