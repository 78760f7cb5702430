package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import kotlin.math.absoluteValue
import kotlin.math.min

/**
 * DrawScope.drawCircle with Compose's default arguments, as the Java copy's $default bridge hands
 * them on: a set bit of [mask] (2 radius, 4 center, 8 alpha, 16 style, 32 color filter, 64 blend
 * mode) takes the default for that argument: half the smaller side of the draw size, the center,
 * opaque, filled, no filter, the scope's blend mode.
 */
object DrawScopeDefaults {
    @JvmStatic
    fun drawCircleDefault(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: AbstractBase4?, colorFilter: ColorFilter?, blendMode: Int, mask: Int, marker: Any?) {
        val size = scope.size
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits(size.toInt())
        scope.drawCircle(
            color,
            if (mask and 2 != 0) min(width.absoluteValue, height.absoluteValue) / 2f else radius,
            if (mask and 4 != 0) scope.center else center,
            if (mask and 8 != 0) 1f else alpha,
            if (mask and 16 != 0) EmptyState2.INSTANCE else style,
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) DrawScope.Companion.DEFAULT_BLEND_MODE else blendMode
        )
    }
}

/** Compose's BlendMode constants for the Java copies (the value class's getters are mangled). */
class BlendModes {
    companion object {
        @get:JvmName("getSrcOver")
        val srcOver: BlendMode
            get() = BlendMode.SrcOver
    }
}

/** Compose's FilterQuality constants for the Java copies (the value class's getters are mangled). */
class FilterQualities {
    companion object {
        @get:JvmName("getLow")
        val low: FilterQuality
            get() = FilterQuality.Low
    }
}
