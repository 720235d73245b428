package slots

/** A reader over a slot table's groups, as o05v.g walks it back to the group holding an index. */
interface SlotCursor {
    /** The start index of the current parent group (0 at the root). */
    val parent: Int

    /** The index just past the current parent group. */
    val groupEnd: Int

    fun skipToGroupEnd()

    fun isNode(index: Int): Boolean

    fun endGroup()
}
