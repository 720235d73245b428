package g0

/** The parent's description of its children, read by [app.callbacks.GenerateCallback] (case 1). */
interface ChildSpec {
    val store: Store

    /** Looks up a child's weight by its index, counted from a start index. */
    interface Store {
        fun lookup(index: Int, startIndex: Int): Int
    }
}
