package app.retouch

/** Whether the retouched photo shows a face (the face-sculpt panel needs one); UNKNOWN until the check has run. */
enum class EditStatus {
    UNKNOWN,
    HAS_FACE,
    NO_FACE,
}
