package unnamed

internal class NodeTree {
    val nodes = MutableVector<RootNode>(arrayOfNulls(16), 0)

    fun detachMarked() {
        nodes.D(NodeComparator)
        // Walk the sorted nodes from the last one to the first one
        var index = nodes.p()
        // The do-while reads content[index] before its test, so an empty walk must be skipped
        // here.
        if (index > 0) {
            index--
            val content = nodes.n()
            do {
                val rootNode = content[index] as RootNode
                if (rootNode.isMarked) {
                    detachNode(rootNode)
                }
            } while (--index >= 0)
        }

        nodes.i()
    }

    /**
     * Recursive: it clears the mark on the node and on every descendant, parent before children,
     * and the recursion depth equals the subtree depth.
     */
    fun detachNode(detachedNode: RootNode) {
        detachedNode.detach()
        detachedNode.isMarked = false
        val children = detachedNode.children
        val size = children.p()
        if (size > 0) {
            var index = 0
            val content = children.n()
            do {
                detachNode(content[index] as RootNode)
            } while (++index < size)
        }
    }

    /**
     * Marked nodes are the ones detachMarked will detach.
     */
    fun addNode(node: RootNode) {
        nodes.b(node)
        node.isMarked = true
    }

    fun setRoot(rootNode: RootNode) {
        nodes.i()
        nodes.b(rootNode)
        rootNode.isMarked = true
    }

    companion object {
        // Orders nodes by descending depth, then by hash code
        object NodeComparator : Comparator<RootNode> {
            /**
             * Example: depths 3 and 1 give a positive diff for (1, 3), so the depth-3 node orders
             * first.
             */
            override fun compare(a: RootNode, b: RootNode): Int {
                val diff = b.depth.compareTo(a.depth)
                if (diff != 0) {
                    return diff
                }
                // Nodes with equal depth and equal hash code compare as equal.
                return a.hashCode().compareTo(b.hashCode())
            }
        }
    }
}
