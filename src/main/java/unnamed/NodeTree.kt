/*
 * Collects layout nodes marked as needing on-positioned dispatch and later dispatches their
 * callbacks in one pass. addNode and setRoot append to the list and set the flag. detachMarked
 * sorts the list, walks it from shallowest to deepest, dispatches each still-flagged node together
 * with its whole subtree, and then empties the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.LayoutNode as RootNode

internal class NodeTree {
    val nodes = MutableVector<RootNode>(arrayOfNulls(16), 0)

    fun detachMarked() {
        // The comparator puts the deepest nodes first. For depths 3, 1 and 2, the order becomes 3,
        // 2, 1, so the backward walk reaches depth 1 first.
        nodes.sortWith(NodeComparator)
        // Walk the sorted nodes from the last one to the first one
        var index = nodes.size
        if (index > 0) {
            index--
            val content = nodes.content
            do {
                val rootNode = content[index] as RootNode
                // A descendant already handled through an ancestor has its flag cleared, so it is
                // skipped here.
                if (rootNode.needsOnPositionedDispatch) {
                    detachNode(rootNode)
                }
            } while (--index >= 0)
        }

        nodes.clear()
    }

    fun detachNode(detachedNode: RootNode) {
        detachedNode.dispatchOnPositionedCallbacks()
        // The flag is cleared before the children are visited, so this node is not dispatched a
        // second time in the same pass.
        detachedNode.needsOnPositionedDispatch = false
        val children = detachedNode._children
        val size = children.size
        if (size > 0) {
            var index = 0
            val content = children.content
            do {
                // Children are visited recursively whether or not they are flagged, and each one
                // has its flag cleared.
                detachNode(content[index] as RootNode)
            } while (++index < size)
        }
    }

    fun addNode(node: RootNode) {
        nodes.add(node)
        node.needsOnPositionedDispatch = true
    }

    fun setRoot(rootNode: RootNode) {
        // Any nodes added earlier are dropped, so the root is the only entry.
        nodes.clear()
        nodes.add(rootNode)
        rootNode.needsOnPositionedDispatch = true
    }

    companion object {
        // Orders nodes by descending depth, then by hash code
        object NodeComparator : Comparator<RootNode> {
            override fun compare(a: RootNode, b: RootNode): Int {
                val diff = b.depth.compareTo(a.depth)
                if (diff != 0) {
                    return diff
                }
                // Equal depths fall back to hash-code order. Nodes whose depth and hash are both
                // equal compare as 0.
                return a.hashCode().compareTo(b.hashCode())
            }
        }
    }
}
