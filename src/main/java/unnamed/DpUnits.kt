package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Compose's Dp for Java: Java sees a Dp as its float value, and cannot call Dp's constructor or
 * box by their JVM names.
 */
object DpUnits {
    /** [value] dp, as a Dp's float. */
    @JvmStatic
    fun toDp(value: Float): Float = Dp(value).value

    /** [value] dp, as a Dp's float (the form the Compose copies call). */
    @JvmStatic
    fun n(value: Float): Float = Dp(value).value

    /** The Dp of [value] boxed, as Compose keys and remembers it. */
    @JvmStatic
    fun j(value: Float): Any = Dp(value)

    /** [value] dp in pixels at [density]. */
    @JvmStatic
    fun toPx(density: Density, value: Float): Float = with(density) { Dp(value).toPx() }

    /** Dp.Unspecified, as a Dp's float. */
    @JvmStatic
    fun unspecified(): Float = Dp.Unspecified.value
}
