package unnamed

import androidx.compose.ui.geometry.CornerRadius
import kotlin.math.max
import kotlin.math.pow

/**
 * The number with [digits] digits after the point, the last rounded half up (how Size and
 * RoundRect print their values).
 */
internal fun Float.toStringAsFixed(digits: Int): String {
    val clampedDigits = max(digits, 0)
    val pow = 10f.pow(clampedDigits)
    val shifted = this * pow
    val decimal = shifted - shifted.toInt()
    val rounded = if (decimal >= 0.5f) shifted.toInt() + 1 else shifted.toInt()
    val roundedDecimal = rounded / pow
    return if (clampedDigits > 0) roundedDecimal.toString() else roundedDecimal.toInt().toString()
}

/**
 * A size of [width] and [height], packed as Size keeps them: the width's bits high, the height's low.
 */
fun Size(width: Float, height: Float): Size =
    Size((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

/**
 * A rounded rectangle whose four corners share [cornerRadius].
 */
fun RoundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect =
    RoundRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
