package unnamed

/**
 * The private constructor limits subclasses to the nested ones; none of them read placeable or
 * position.
 */
abstract class PlaceableAlignment private constructor() {
    internal abstract fun align(
        size: Int,
        layoutDirection: hd3,
        placeable: jc5,
        position: Int
    ): Int

    open fun getAlignmentLine(placeable: jc5): Int? = null

    internal open val isRelative: Boolean
        get() = false

    /**
     * Half the size in any direction, e.g. 50 for size 100.
     */
    object CenterAlignment : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: hd3,
            placeable: jc5,
            position: Int
        ) = size / 2
    }

    /**
     * Ltr gives 0; any other direction gives size, so 100 for size 100.
     */
    object StartAlignment : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: hd3,
            placeable: jc5,
            position: Int
        ) = if (layoutDirection == hd3.Ltr) 0 else size
    }

    /**
     * Mirror of START: size for Ltr, 0 otherwise.
     */
    object EndAlignment : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: hd3,
            placeable: jc5,
            position: Int
        ) = if (layoutDirection == hd3.Ltr) size else 0
    }

    class VerticalAlignment(
        val vertical: xh.c
    ) : PlaceableAlignment() {
        /**
         * Layout direction is not passed on here.
         */
        override fun align(
            size: Int,
            layoutDirection: hd3,
            placeable: jc5,
            position: Int
        ) =
            vertical.a(0, size)
    }

    class HorizontalAlignment(
        val horizontal: xh.b
    ) : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: hd3,
            placeable: jc5,
            position: Int
        ) =
            horizontal.a(0, size, layoutDirection)
    }

    companion object {
        @JvmField
        val CENTER: PlaceableAlignment = CenterAlignment
        @JvmField
        val START: PlaceableAlignment = StartAlignment
        @JvmField
        val END: PlaceableAlignment = EndAlignment

        fun ofVertical(vertical: xh.c): PlaceableAlignment = VerticalAlignment(vertical)
        fun ofHorizontal(horizontal: xh.b): PlaceableAlignment = HorizontalAlignment(horizontal)
    }
}
