/*
 * Turns each shape, path, line or image request into one call on the canvas held in drawParams,
 * paired with a paint configured for that request. Two paint objects, one for fill and one for
 * stroke, are created lazily and reused by every call. Each configure method therefore checks the
 * paint's current properties against the request and writes only those that differ. The draw
 * context reads and writes the same drawParams, so a canvas, size or density stored there is used
 * by the next draw call.
 */
package unnamed

class PainterDrawScope : pq1 {
    /**
     * This is the single mutable holder shared by the draw context and every draw method, so
     * replacing its fields redirects later draws without creating a new scope.
     */
    val drawParams = DrawParams()
    /**
     * Each accessor delegates to drawParams instead of keeping its own copy, so a call to b
     * followed by c returns the size just written.
     */
    private val drawContext: jq1 = object : jq1 {
        // This is created once per scope, and pf0.a receives the anonymous context object itself,
        // not the outer scope.
        private val transform: tq1 = pf0.a(this)

        override fun a() = transform
        override fun b(size: Long) {
            drawParams.size = size
        }

        override fun c() = drawParams.size
        override fun d() = drawParams.canvas
    }

    override fun c0() = drawContext

    private var fillPaintOrNull: c35? = null
    private var strokePaintOrNull: c35? = null

    /**
     * Paint used for fill draw operations. It is created on first use with the fill painting style
     * and then reused, so every draw operation configures it again before drawing.
     */
    val fillPaint: c35
        get() = fillPaintOrNull ?: rl.a().apply {
            s(i35.a.a())
            fillPaintOrNull = this
        }

    /**
     * Paint used for draw operations with a stroke style. It is created on first use with the stroke
     * painting style and then reused, so every draw operation configures it again before drawing.
     */
    val strokePaint: c35
        get() = strokePaintOrNull ?: rl.a().apply {
            s(i35.a.b())
            strokePaintOrNull = this
        }

    /**
     * Returns the fill paint unchanged for the b32 style. For an sp7 style it returns the stroke
     * paint after copying the style's f, b, d, c and e values into it. Each value is checked
     * against the paint's current one and written only when the check reports a difference.
     */
    fun paintForStyle(style: qq1) = when (style) {
        b32 -> fillPaint
        is sp7 -> strokePaint.apply {
            if (w() != style.f()) {
                v(style.f())
            }
            if (!tp7.g(q(), style.b())) {
                d(style.b())
            }
            if (f() != style.d()) {
                k(style.d())
            }
            if (!up7.g(c(), style.c())) {
                r(style.c())
            }
            if (u() != style.e()) {
                l(style.e())
            }
        }
    }

    /**
     * The style argument decides whether configureColorPaint hands back the fill or the stroke
     * paint for this path.
     */
    override fun G(path: l45, color: Long, alpha: Float, style: qq1, colorFilter: cp0?, blendMode: Int) {
        drawParams.canvas.f(
            path,
            configureColorPaint(color, style, alpha, colorFilter, blendMode)
        )
    }

    public override val density: Float
        get() = drawParams.density.density

    override fun T(): Float = drawParams.density.T()

    /**
     * The paint returned may last have been set up by a brush or image draw. Every property those
     * paths touch is therefore brought back in line here: the combined colour, a non-null j()
     * value reset through i(null), the colour filter, the blend mode and the filter quality. None
     * of the callers in this class pass filterQuality, so the default from pq1.n.b() always
     * applies to them.
     */
    fun configureColorPaint(
        color: Long,
        style: qq1,
        alpha: Float,
        colorFilter: cp0?,
        blendMode: Int,
        filterQuality: Int = pq1.n.b()
    ): c35 {
        val childPaint = paintForStyle(style)
        // Alpha reaches the paint only through this combined value. Unlike the image path, b is
        // never called here.
        val modulate =
            scaleColorAlpha(color, alpha)

        if (!bp0.m(childPaint.a(), modulate)) {
            childPaint.t(modulate)
        }
        if (childPaint.j() != null) {
            childPaint.i(null)
        }
        if (childPaint.g() != colorFilter) {
            childPaint.o(colorFilter)
        }
        if (!u50.G(childPaint.x(), blendMode)) {
            childPaint.e(blendMode)
        }

        if (!i32.d(childPaint.p(), filterQuality)) {

            childPaint.n(filterQuality)
        }
        return childPaint
    }

    /**
     * A non-null brush receives the paint and alpha through brush.a and sets them up itself, so no
     * colour or alpha is written in that branch. The filter, blend mode and filter quality checks
     * after the branch run in both cases.
     */
    fun configureBrushPaint(
        brush: na0?,
        style: qq1,
        alpha: Float,
        colorFilter: cp0?,
        blendMode: Int,
        filterQuality: Int = pq1.n.b()
    ): c35 {
        val childPaint = paintForStyle(style)
        // With a brush, the brush gets the paint and the alpha. Image draws pass null, and then
        // the shared paint's shader is cleared, its colour set to opaque black and its alpha set.
        if (brush != null) {
            brush.a(c(), childPaint, alpha)
        } else {
            if (childPaint.j() != null) {
                childPaint.i(null)
            }
            val black = bp0.k(childPaint.a(), 1.0f, 0.0f, 0.0f, 0.0f, 0, null)
            if (!bp0.m(childPaint.a(), black)) {
                childPaint.t(black)
            }
            if (childPaint.m() != alpha) {
                childPaint.b(alpha)
            }
        }

        if (childPaint.g() != colorFilter) {
            childPaint.o(colorFilter)
        }
        if (!u50.G(childPaint.x(), blendMode)) {
            childPaint.e(blendMode)
        }
        if (!i32.d(childPaint.p(), filterQuality)) {
            childPaint.n(filterQuality)
        }
        return childPaint
    }

    /**
     * Always takes the stroke paint and writes width, miter, cap, join and path effect from its
     * arguments rather than from a style object. With a null brush, only alpha is updated, so the
     * colour the stroke paint last held is kept.
     */
    fun configureStrokeBrushPaint(
        brush: na0?,
        width: Float,
        miter: Float,
        cap: Int,
        join: Int,
        pathEffect: o45?,
        alpha: Float,
        colorFilter: cp0?,
        blendMode: Int,
        filterQuality: Int = pq1.n.b()
    ): c35 {
        val childPaint = strokePaint
        if (brush != null) {
            brush.a(c(), childPaint, alpha)
        } else {
            if (childPaint.m() != alpha) {
                childPaint.b(alpha)
            }
        }

        if (childPaint.g() != colorFilter) {
            childPaint.o(colorFilter)
        }
        if (!u50.G(childPaint.x(), blendMode)) {
            childPaint.e(blendMode)
        }
        if (childPaint.w() != width) {
            childPaint.v(width)
        }

        if (childPaint.f() != miter) {
            childPaint.k(miter)
        }

        if (!tp7.g(childPaint.q(), cap)) {
            childPaint.d(cap)
        }
        if (!up7.g(childPaint.c(), join)) {
            childPaint.r(join)
        }


        if (childPaint.u() != pathEffect) {
            childPaint.l(pathEffect)
        }
        if (!i32.d(childPaint.p(), filterQuality)) {
            childPaint.n(filterQuality)
        }
        return childPaint
    }

    /**
     * Returns color untouched when alpha is exactly 1.0. For any other alpha it passes
     * bp0.n(color) times alpha to bp0.k, so 0.8 from bp0.n and an alpha of 0.5 pass 0.4.
     */
    fun scaleColorAlpha(color: Long, alpha: Float): Long =
        if (alpha == 1.0f) {
            color
        } else {
            bp0.k(color, bp0.n(color) * alpha, 0.0f, 0.0f, 0.0f, 14, null)
        }

    /**
     * The third and fourth canvas arguments are the topLeft values from bo4.m and bo4.n plus the
     * size values from tc7.i and tc7.g. A topLeft of 10 and 20 with a size of 30 and 40 therefore
     * gives 40 and 60.
     */
    override fun h0(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: qq1,
        alpha: Float,
        colorFilter: cp0?,
        blendMode: Int
    ) {
        drawParams.canvas.e(
            bo4.m(topLeft),
            bo4.n(topLeft),
            bo4.m(topLeft) + tc7.i(size),
            bo4.n(topLeft) + tc7.g(size),
            f01.d(cornerRadius),
            f01.e(cornerRadius),
            configureColorPaint(
                color,
                style,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    /**
     * Uses the same edge arithmetic as the rounded rectangle, without the radius arguments, and
     * sends it to canvas.r.
     */
    override fun k0(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: qq1,
        colorFilter: cp0?,
        blendMode: Int
    ) {
        drawParams.canvas.r(
            bo4.m(topLeft),
            bo4.n(topLeft),
            bo4.m(topLeft) + tc7.i(size),
            bo4.n(topLeft) + tc7.g(size),
            configureColorPaint(
                color,
                style,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    /**
     * Center and radius go to the canvas unchanged; only the paint is built here.
     */
    override fun x(
        color: Long,
        radius: Float,
        center: Long,
        alpha: Float,
        style: qq1,
        colorFilter: cp0?,
        blendMode: Int
    ) {
        drawParams.canvas.q(
            center,
            radius,
            configureColorPaint(
                color,
                style,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    /**
     * A line has no style object, so the miter is fixed at 4.0 and the join comes from up7.b.b()
     * when the stroke paint is configured.
     */
    override fun I(brush: na0, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: o45?, alpha: Float, colorFilter: cp0?, blendMode: Int) {
        drawParams.canvas.d(
            start,
            end,
            configureStrokeBrushPaint(
                brush,
                strokeWidth,
                4.0f,
                cap,
                up7.b.b(),
                pathEffect,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    override fun j0(path: l45, brush: na0, alpha: Float, style: qq1, colorFilter: cp0?, blendMode: Int) {
        drawParams.canvas.f(
            path,
            configureBrushPaint(
                brush,
                style,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    override fun x0(
        brush: na0,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: qq1,
        colorFilter: cp0?,
        blendMode: Int
    ) {
        drawParams.canvas.r(
            bo4.m(topLeft),
            bo4.n(topLeft),
            bo4.m(topLeft) + tc7.i(size),
            bo4.n(topLeft) + tc7.g(size),
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    override fun q0(
        brush: na0,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: qq1,
        colorFilter: cp0?,
        blendMode: Int
    ) {
        drawParams.canvas.e(
            bo4.m(topLeft),
            bo4.n(topLeft),
            bo4.m(topLeft) + tc7.i(size),
            bo4.n(topLeft) + tc7.g(size),
            f01.d(cornerRadius),
            f01.e(cornerRadius),
            configureBrushPaint(brush, style, alpha, colorFilter, blendMode)
        )
    }

    /**
     * Images pass a null brush, so configureBrushPaint takes its branch that resets the colour and
     * writes alpha directly on the paint.
     */
    override fun i0(image: ww2, topLeft: Long, alpha: Float, style: qq1, colorFilter: cp0?, blendMode: Int) {
        drawParams.canvas.p(
            image,
            topLeft,
            configureBrushPaint(
                null,
                style,
                alpha,
                colorFilter,
                blendMode
            )
        )
    }

    /**
     * Only this overload forwards a caller-chosen filterQuality; every other draw method in this
     * class uses the default.
     */
    override fun y(
        image: ww2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        alpha: Float,
        style: qq1,
        colorFilter: cp0?,
        blendMode: Int,
        filterQuality: Int
    ) {
        drawParams.canvas.l(
            image,
            srcOffset,
            srcSize,
            dstOffset,
            dstSize,
            configureBrushPaint(
                null,
                style,
                alpha,
                colorFilter,
                blendMode,
                filterQuality
            )
        )
    }

    override val layoutDirection: hd3
        get() = drawParams.layoutDirection

    /**
     * Backing data for the draw scope methods
     */
    data class DrawParams(
        /**
         * Density used for density independent pixel calculations when drawing
         */
        var density: ui1 = pf0.b(),
        /**
         * Direction of the layout
         */
        var layoutDirection: hd3 = hd3.Ltr,
        /**
         * The target canvas that draw operations are dispatched to
         */
        var canvas: nf0 = cv1(),


        /**
         * The size of the draw environment
         *
         */
        var size: Long = tc7.b.b(),
    ) {
        /**
         * Size is rendered through tc7.k rather than as the raw Long.
         */
        override fun toString(): String {
            return "DrawParams(density=$density, " +
                    "layoutDirection=$layoutDirection, " +
                    "canvas=$canvas, " +
                    "size=${tc7.k(size)})"
        }

        /**
         * Size is compared through tc7.f instead of !=, and the other fields by their own equals.
         * hashCode combines the same four fields, using tc7.j for size.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DrawParams) return false



            if (density != other.density) return false
            if (layoutDirection != other.layoutDirection) return false
            if (canvas != other.canvas) return false
            if (!tc7.f(size, other.size)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = density.hashCode()
            result = 31 * result + layoutDirection.hashCode()
            result = 31 * result + canvas.hashCode()
            result = 31 * result + tc7.j(size)
            return result
        }
    }
}
