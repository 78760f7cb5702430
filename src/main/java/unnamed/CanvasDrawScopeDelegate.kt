/*
 * Wraps a Compose CanvasDrawScope so modifier draw code can run as a ContentDrawScope. All
 * DrawScope members are forwarded to the wrapped scope. drawContent hands the canvas to the next
 * draw entity or to the layout node wrapper. The suppression lets this file reach the internal
 * DrawEntity API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as PainterDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as Drawable
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.DrawEntity as LayoutModifierTree
import androidx.compose.ui.unit.LayoutDirection

internal class CanvasDrawScopeDelegate(private val canvasDrawScope: PainterDrawScope = PainterDrawScope()) : DrawScope by canvasDrawScope, Drawable {

    /**
     * Must be set before drawContent is called, or the !! there throws NullPointerException.
     */
    var callback: LayoutModifierTree? = null
    override val drawContext: DrawContext get() = canvasDrawScope.drawContext
    override val size: Size get() = canvasDrawScope.size
    override val center: Offset get() = canvasDrawScope.center
    override val density: Float get() = canvasDrawScope.density
    override val layoutDirection: LayoutDirection get() = canvasDrawScope.layoutDirection
    override val fontScale: Float get() = canvasDrawScope.fontScale

    override fun drawContent() {
        val canvas = drawContext.canvas
        // Draw through the next node if there is one, otherwise through the wrapper
        with(callback!!) {
            // When there is no next entity, drawing falls through to the wrapper's performDraw.
            next?.draw(canvas) ?: layoutNodeWrapper.performDraw(canvas)
        }
    }
}
