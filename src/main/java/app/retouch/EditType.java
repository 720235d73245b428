package app.retouch;

/**
 * The kind of one retouch edit; a row's style name holds its name.
 */
public enum EditType {
    CUSTOM_EDIT,
    FACE_SCULPT,
    ENHANCER,
    ORIGINAL,
    REMOVAL
}
