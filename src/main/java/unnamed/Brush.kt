package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.TileMode

/**
 * Sealed, so every concrete brush is declared in this module and package, and each must implement
 * applyTo.
 */
sealed class Brush {
    /**
     * Apply the effects of this [Brush] to the [Paint] object.
     */
    internal abstract fun applyTo(size: Size, p: Paint, alpha: Float)

    /**
     * A val with no override, so it is always Size.Unspecified for every brush.
     */
    val shaderId: Size = Size.Unspecified

    companion object {

        /**
         * Create a linear gradient shader with all of the stops in [colorStops] with a vertical line starting
         * at [startY] and ending at [endY] where the background is drawn with a [TileMode] determined
         * by [tileMode]. By default [TileMode.Clamp] is used
         */
        fun createLinearGradientFromFloats (
            colorStops: Array<Pair<Float, Color>>,
            startY: Float = 0.0f,
            endY: Float = Float.POSITIVE_INFINITY,
            tileMode: TileMode = TileMode.Clamp
        ) : Brush =
            createLinearGradient(
                colorStops.copyOf(),
                Offset(0.0f, startY),
                Offset(0.0f, endY),
                tileMode
            )

        /**
         * Create a linear gradient shader with all of the stops in [colorStops] with a line starting
         * at [start] and ending at [end] where the background is drawn with a [TileMode] determined
         * by [tileMode].
         */
        fun createLinearGradient(
            colorStops: Array<Pair<Float, Color>>,
            start: Offset,
            end: Offset,
            tileMode: TileMode
        ): Brush {
            // Builds two lists of the same length, where index i of colors pairs with index i of
            // fl. An empty colorStops gives two empty lists.
            var size = colorStops.size
            val colors = ArrayList<Color>(size)
            for (i in 0 until size) {
                // Rebuilds each Color from its packed value.
                colors.add(Color(colorStops[i].second.value))
            }
            size = colorStops.size
            val fl = ArrayList<Float>(size)
            for (i in 0 until size) {
                fl.add(colorStops[i].first)
            }
            // Colors and stop offsets are passed as parallel lists, so stop offset i applies to
            // color i.
            return LinearGradient(
                colors,
                fl,
                start,
                end,
                tileMode
            )
        }
    }
}
