package unnamed

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * Members of Compose's inline classes (Color) for the Java copies: Java sees a Color as its
 * packed long and cannot call these members by their mangled JVM names.
 */
object ComposeJava {
    /** The theme's onSurface color, packed. */
    @JvmStatic
    fun onSurface(colors: Colors): Long = colors.onSurface.packed

    /**
     * [color] with the components whose bit is set in [defaults] (1 alpha, 2 red, 4 green,
     * 8 blue) kept and the others replaced, as Color.copy's default arguments do.
     */
    @JvmStatic
    fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float, defaults: Int, marker: Any?): Long {
        val c = Color(color.toULong())
        return c.copy(
            alpha = if (defaults and 1 != 0) c.alpha else alpha,
            red = if (defaults and 2 != 0) c.red else red,
            green = if (defaults and 4 != 0) c.green else green,
            blue = if (defaults and 8 != 0) c.blue else blue
        ).packed
    }

    /** A boxed Color's packed value (typed Any: a Color parameter would mangle the name). */
    @JvmStatic
    fun unbox(color: Any): Long = (color as Color).packed

    /** The relative luminance of a packed color, 0 (black) to 1 (white). */
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).luminance()

    private val Color.packed: Long get() = value.toLong()
}
