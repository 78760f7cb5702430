package unnamed

import kotlin.math.max
import kotlin.math.pow

/**
 * A float with a fixed number of decimals, rounded half up (as Compose's geometry prints its
 * values): format(1.25f, 1) is "1.3", with no decimals the whole number.
 */
object FloatFormatter {
    fun format(value: Float, digits: Int): String {
        val clampedDigits = max(digits, 0)
        val pow = 10f.pow(clampedDigits)
        val shifted = value * pow
        val decimal = shifted - shifted.toInt()
        val rounded = if (decimal >= 0.5f) shifted.toInt() + 1 else shifted.toInt()
        val roundedDecimalPlaces = rounded / pow
        return if (clampedDigits > 0) roundedDecimalPlaces.toString() else roundedDecimalPlaces.toInt().toString()
    }
}
