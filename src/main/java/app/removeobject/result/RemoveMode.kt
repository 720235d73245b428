package app.removeobject.result

/** How the objects to remove are chosen: picked from the ones the server detected, or painted by hand. */
enum class RemoveMode {
    AUTO,
    MANUAL,
}
