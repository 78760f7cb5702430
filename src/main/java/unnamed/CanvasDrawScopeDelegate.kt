package unnamed

class CanvasDrawScopeDelegate(private val canvasDrawScope: PainterDrawScope = PainterDrawScope()) : DrawScope by canvasDrawScope, Drawable {

    var callback: LayoutModifierTree? = null
    override val drawContext: DrawContext get() = canvasDrawScope.drawContext
    override val size: Long get() = canvasDrawScope.size
    override val center: Long get() = canvasDrawScope.center
    override val density: Float get() = canvasDrawScope.density
    override val layoutDirection: LayoutDirection get() = canvasDrawScope.layoutDirection
    override val fontScale: Float get() = canvasDrawScope.fontScale

    /**
     * callback must be assigned before draw runs, or the !! throws. The canvas is taken from
     * drawContext on each call.
     */
    override fun draw() {
        val canvas = drawContext.canvas
        // Draw through the next node if there is one, otherwise through the wrapper
        with(callback!!) {
            next?.draw(canvas) ?: wrapper.draw(canvas)
        }
    }
}
