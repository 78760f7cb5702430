@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.util.polyFitLeastSquares

/** A fitted polynomial's coefficients (lowest degree first) and how well it fits (0 to 1). */
class PolynomialResult(val coefficients: List<Float>, val confidence: Float)

/** Compose's least-squares polynomial fit, for the velocity tracker copy. */
object PolynomialFit {
    /** Fits y over x with a polynomial of [degree]; throws IllegalArgumentException on too few points. */
    @JvmStatic
    fun fit(x: List<Float>, y: List<Float>, degree: Int): PolynomialResult =
        polyFitLeastSquares(x, y, degree).let { PolynomialResult(it.coefficients, it.confidence) }
}

/** Packs a velocity's x and y (pixels per time unit) as an Offset. */
object PackedVelocity {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = OffsetUtilsKt.packOffset(x, y)
}

/** Packs an offset's x and y. */
object OffsetPacking {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = OffsetUtilsKt.packOffset(x, y)
}
