@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode as RootNode
import androidx.compose.ui.semantics.outerSemantics

internal object ScrollableSemanticsFilter : (RootNode) -> Boolean {
    /**
     * True only when the node has semantics whose collapsed configuration merges its descendants.
     */
    override fun invoke(parent: RootNode): Boolean {
        val focus = parent.outerSemantics?.collapsedSemanticsConfiguration()
        return focus != null && focus.isMergingSemanticsOfDescendants
    }
}
