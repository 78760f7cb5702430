package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.annotation.RequiresApi

/*
 * What ColorFilterKt (Compose's tint filter, the Java the Compose compiler wrote) calls on a
 * colour and a blend mode passed as their packed values. The library's own take the inline classes
 * (names Java cannot call) or are internal; a Compose blend mode's value is its place in the
 * platform's BlendMode (Clear 0 ... Luminosity 28).
 */

object ColorConversions {
    /** The packed Compose colour as an ARGB int (ComposeJava's). */
    @JvmStatic
    fun toArgb(color: Long): Int = ComposeJava.toArgb(color)
}

object BlendModeConversions {
    /** The Porter-Duff mode of the blend mode (Plus is ADD, Modulate MULTIPLY), else SRC_OVER. */
    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = PORTER_DUFF_MODES.getOrElse(blendMode) { PorterDuff.Mode.SRC_OVER }

    private val PORTER_DUFF_MODES = listOf(
        PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
        PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT,
        PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR,
        PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
        PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN
    )
}

object BlendModeFilters {
    @RequiresApi(29)
    fun create(color: Long, blendMode: Int): BlendModeColorFilter =
        BlendModeColorFilter(ColorConversions.toArgb(color), BlendMode.values()[blendMode])
}
