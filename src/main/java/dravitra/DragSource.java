package dravitra;

/** Where a drag of the panel started: the panel body, its handle, or a view outside the panel. */
public enum DragSource {
    PANEL,
    HANDLE,
    EXTERNAL
}
