package app.retouch

/** The retouch screen's panels: the typed prompt, the face-sculpt styles and the tools (enhance and the like). */
enum class EditSource {
    CUSTOM_EDIT,
    FACE_SCULPT,
    TOOLS,
}
