@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple.PlatformRipple
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Material's ripple for the Java copies (its class is internal, its constructor takes a Dp). */
object RippleCalls {
    /** A ripple, [bounded] or not, of [radius] dp (unspecified: the bounds decide) in the color [color] holds. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun platformRipple(bounded: Boolean, radius: Float, color: State<*>): Indication =
        PlatformRipple(bounded, Dp(radius), color as State<Color>)
}
