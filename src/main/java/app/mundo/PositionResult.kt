package app.mundo

/**
 * Where the Try More page opens: the section (tab) and the item inside it, -1 where none is chosen. matched tells
 * whether the last result was found among the sections at all.
 */
data class PositionResult(
    val sectionIndex: Int = -1,
    val itemIndex: Int = -1,
    val matched: Boolean = false,
)
