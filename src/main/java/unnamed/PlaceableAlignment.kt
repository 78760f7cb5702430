/*
 * Gives the point along a span of a given size where something is anchored, as an integer offset
 * from the span's start. Three singletons give fixed centre, start and end points, and start and
 * end swap for right-to-left layouts. Two wrappers hand the work to Compose vertical or horizontal
 * alignments. The companion exposes the singletons as static fields and builds the wrappers, and
 * the private constructor means every subtype must be nested here.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

abstract class PlaceableAlignment private constructor() {
    /**
     * Returns an offset within size; none of the implementations here read placeable or position.
     */
    internal abstract fun align(
        size: Int,
        layoutDirection: LayoutDirection,
        placeable: Placeable,
        position: Int
    ): Int

    /**
     * Null unless a subtype overrides it, and none here does.
     */
    open fun getAlignmentLine(placeable: Placeable): Int? = null

    internal open val isRelative: Boolean
        get() = false

    /**
     * Integer division drops the remainder, so a size of 101 gives 50.
     */
    object CenterAlignment : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            position: Int
        ) = size / 2
    }

    /**
     * In Rtl the start is the far edge, so a size of 100 gives 100.
     */
    object StartAlignment : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            position: Int
        ) = if (layoutDirection == LayoutDirection.Ltr) 0 else size
    }

    object EndAlignment : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            position: Int
        ) = if (layoutDirection == LayoutDirection.Ltr) size else 0
    }

    class VerticalAlignment(
        val vertical: Alignment.Vertical
    ) : PlaceableAlignment() {
        /**
         * Aligns a zero-size item in size, so Top gives 0 and Bottom gives size.
         */
        override fun align(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            position: Int
        ) =
            vertical.align(0, size)
    }

    class HorizontalAlignment(
        val horizontal: Alignment.Horizontal
    ) : PlaceableAlignment() {
        override fun align(
            size: Int,
            layoutDirection: LayoutDirection,
            placeable: Placeable,
            position: Int
        ) =
            horizontal.align(0, size, layoutDirection)
    }

    companion object {
        @JvmField
        val CENTER: PlaceableAlignment = CenterAlignment
        @JvmField
        val START: PlaceableAlignment = StartAlignment
        @JvmField
        val END: PlaceableAlignment = EndAlignment

        fun ofVertical(vertical: Alignment.Vertical): PlaceableAlignment = VerticalAlignment(vertical)
        fun ofHorizontal(horizontal: Alignment.Horizontal): PlaceableAlignment = HorizontalAlignment(horizontal)
    }
}
