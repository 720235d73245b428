package nodes

/** A node of a layout tree as hit tests see it: whether it is attached and its packed size (width high, height low). */
interface LayoutNode {
    val element: Attachable
    val size: Long
}

/** Something that is attached to or detached from the tree. */
interface Attachable {
    val isAttached: Boolean
}
