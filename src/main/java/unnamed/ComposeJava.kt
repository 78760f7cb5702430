package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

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

    /** Padding of [start], [top], [end] and [bottom] dp ([PaddingValuesImpl] takes Dps, which Java cannot pass). */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValuesImpl(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** A semantics key of [name] whose merge keeps the parent's value, the default merge (Java cannot pass the default). */
    @JvmStatic
    fun <T> semanticsKey(name: String): SemanticsPropertyKey<T> = SemanticsPropertyKey(name)

    /**
     * [animation] repeated without end, started at [startOffset] (a StartOffset's packed value:
     * its milliseconds, negative for a delay, positive for a fast-forward).
     */
    @JvmStatic
    fun <T> infiniteRepeatable(
        animation: DurationBasedAnimationSpec<T>,
        repeatMode: RepeatMode,
        startOffset: Long
    ): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(
        animation,
        repeatMode,
        StartOffset(
            abs(startOffset).toInt(),
            if (startOffset > 0) StartOffsetType.FastForward else StartOffsetType.Delay
        )
    )

    /** A delay of [offsetMillis] before an animation starts, packed as a StartOffset. */
    @JvmStatic
    fun startOffset(offsetMillis: Int): Long = -offsetMillis.toLong()

    /** A packed color boxed as a Color (typed Any: a Color return would mangle the name). */
    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    /** The packed color as an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    /** A solid brush's color, packed. */
    @JvmStatic
    fun solidColor(brush: SolidColorBrush): Long = brush.color.packed

    /** A shadow's color, packed. */
    @JvmStatic
    fun shadowColor(shadow: Shadow): Long = shadow.color.packed

    /** A shadow's offset, packed. */
    @JvmStatic
    fun shadowOffset(shadow: Shadow): Long = OffsetUtilsKt.packOffset(shadow.offset.x, shadow.offset.y)

    /** Color.Unspecified, packed. */
    @JvmStatic
    fun unspecifiedColor(): Long = Color.Unspecified.packed

    /** NestedScrollSource.Drag (Java sees the value class as its Int). */
    @JvmStatic @JvmName("dragSource")
    fun dragSource(): NestedScrollSource = NestedScrollSource.Drag

    /** NestedScrollSource.Fling. */
    @JvmStatic @JvmName("flingSource")
    fun flingSource(): NestedScrollSource = NestedScrollSource.Fling

    private val Color.packed: Long get() = value.toLong()
}
