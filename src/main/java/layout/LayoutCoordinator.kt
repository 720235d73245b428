package layout

import nodes.Attachable
import nodes.LayoutNode

/** Places a node's content: its last part (tail) and the mapping of local positions to the root. */
interface LayoutCoordinator {
    val tail: Attachable

    /** The root position (x and y as float bits, x high) of a local position packed the same way. */
    fun localToRoot(relativeToLocal: Long): Long
}

/** The owner of a node: the chain of its parts. */
interface NodeOwner {
    val nodes: NodeChain
}

interface NodeChain {
    val outerCoordinator: Any
}

/** Finds the owner that a node reports to. */
fun interface LayoutUtils {
    fun ownerOf(node: LayoutNode): NodeOwner

    companion object {
        /** Set by the layout tree that nodes belong to. */
        var resolver: LayoutUtils? = null

        @JvmStatic
        fun getOwner(node: LayoutNode): NodeOwner =
            checkNotNull(resolver) { "no layout tree" }.ownerOf(node)
    }
}
