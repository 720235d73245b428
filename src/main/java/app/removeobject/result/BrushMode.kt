package app.removeobject.result

/** What a stroke on the remove-object brush view does to the mask: paint it (erase that part of the photo) or wipe it. */
enum class BrushMode {
    ERASE,
    RESTORE,
}
