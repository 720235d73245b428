package g2

/** The parent that [app.callbacks.GenerateCallback] (case 1) places its measured children into. */
interface ChildLayout {
    fun placeChild(child: ChildNode, offset: Int, weight: Int)
}
