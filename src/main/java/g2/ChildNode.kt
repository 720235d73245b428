package g2

/** A child that the placement step of [app.callbacks.GenerateCallback] (case 1) measures and places. */
interface ChildNode {
    /** The child's index in its parent's spec. */
    val index: Int

    fun measure()
}
