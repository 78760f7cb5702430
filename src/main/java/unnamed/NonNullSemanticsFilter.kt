@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode as RootNode
import androidx.compose.ui.semantics.outerSemantics

internal object NonNullSemanticsFilter : (RootNode) -> Boolean {
    /**
     * Accepts any node that has semantics, whatever its configuration.
     */
    override fun invoke(it: RootNode): Boolean {
        return it.outerSemantics !== null
    }
}
