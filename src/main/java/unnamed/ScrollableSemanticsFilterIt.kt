/*
 * Answers, for a layout node, whether its outer semantics exist and their collapsed configuration
 * merges descendants; a node without semantics yields false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode as RootNode
import androidx.compose.ui.semantics.outerSemantics

internal object ScrollableSemanticsFilterIt : (RootNode) -> Boolean {
    /**
     * Same check as ScrollableSemanticsFilter: missing semantics give false.
     */
    override fun invoke(it: RootNode): Boolean {
        val focus = it.outerSemantics?.collapsedSemanticsConfiguration()
        return focus != null && focus.isMergingSemanticsOfDescendants
    }
}
