package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.font.FontStyle

/**
 * Members of Compose's inline classes (FontStyle, Color, Offset, TextRange) and Shadow's, which take
 * or give them, for the Java copies: Java sees each as its packed value and cannot call these
 * members by their mangled JVM names. Offsets go packed as PackedPosition reads them.
 */
object StyleValues {
    @JvmStatic
    fun normal(): Int = FontStyle.Normal.value

    @JvmStatic
    fun italic(): Int = FontStyle.Italic.value

    /** Whether two packed FontStyles are the same style. */
    @JvmStatic
    fun sameStyle(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)

    @JvmStatic
    fun shadow(color: Long, offset: Long, blurRadius: Float): Shadow =
        Shadow(Color(color.toULong()), offsetOf(offset), blurRadius)

    @JvmStatic
    fun color(shadow: Shadow): Long = shadow.color.value.toLong()

    @JvmStatic
    fun offset(shadow: Shadow): Long = Offsets.of(shadow.offset.x, shadow.offset.y)

    @JvmStatic
    fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun lerpOffset(start: Long, stop: Long, fraction: Float): Long =
        lerp(offsetOf(start), offsetOf(stop), fraction).let { Offsets.of(it.x, it.y) }

    /** A packed TextRange's start (TextRange packs its start in the upper 32 bits, its end in the lower). */
    @JvmStatic
    fun rangeStart(range: Long): Int = (range shr 32).toInt()

    @JvmStatic
    fun rangeEnd(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    /** Moves [path] by a packed Offset. */
    @JvmStatic
    fun translate(path: Path, offset: Long) = path.translate(offsetOf(offset))

    private fun offsetOf(packed: Long): Offset = Offset(PackedPosition.getX(packed), PackedPosition.getY(packed))
}
