/*
 * Converts the first three color components from one color space to another. The base class goes
 * through XYZ: each RGB side is first adapted to the D50 white point, the source's adapted space
 * produces XYZ, a per-component white-point ratio may scale it for absolute intent, and the
 * destination's adapted space converts back. SpaceTransform handles two RGB spaces with one 3x3
 * matrix built at construction, placed between the source's eotf and the destination's oetf.
 * SameSpaceTransform, returned by createIdentity, hands its input back unchanged. The Suppress
 * annotation lets the file call the library-internal colorspace helpers imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.colorspace.Adaptation
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.RenderIntent
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.adapt
import androidx.compose.ui.graphics.colorspace.chromaticAdaptation
import androidx.compose.ui.graphics.colorspace.compare
import androidx.compose.ui.graphics.colorspace.inverse3x3
import androidx.compose.ui.graphics.colorspace.mul3x3
import androidx.compose.ui.graphics.colorspace.mul3x3Diag
import androidx.compose.ui.graphics.colorspace.mul3x3Float3

/**
 * Converts colors from [source] to [destination] by going through the XYZ
 * connection space.
 */
open class ColorTransform internal constructor(
    val source: ColorSpace,
    val destination: ColorSpace,
    val sourceAdapted: ColorSpace,
    val destinationAdapted: ColorSpace,
    val renderIntent: RenderIntent, private val whitePointScale: FloatArray?
) {
    /**
     * Transforms the first three components of [v] and returns the converted components.
     */
    open fun transform(v: FloatArray): FloatArray {
        // When the source is RGB this uses its D50-adapted copy; any other model converts with the
        // source itself.
        val xyz = sourceAdapted.toXyz(v)
        // Set only for absolute intent when exactly one side is RGB; rescales XYZ between the
        // two white points.
        whitePointScale?.let { scale ->
            xyz[0] *= scale[0]
            xyz[1] *= scale[1]
            xyz[2] *= scale[2]
        }
        // For an RGB destination this is the D50-adapted copy, so it reads XYZ relative to the
        // same white as the line above produced.
        return destinationAdapted.fromXyz(xyz)
    }

    // RGB spaces are adapted to the D50 white point before connecting
    internal constructor(source: ColorSpace, destination: ColorSpace, intent: RenderIntent) : this(
        source,
        destination,
        if (source.model == ColorModel.Rgb) source.adapt(WhitePoints.illuminantD50) else source,
        if (destination.model == ColorModel.Rgb) destination.adapt(WhitePoints.illuminantD50) else destination,
        intent,
        whitePointRatioFor(source, destination, intent)
    )

    companion object {
        fun createIdentity(source: ColorSpace): ColorTransform {
            // The intent is Relative and both sides are the same space; transform returns the very
            // array it is given.
            return SameSpaceTransform(source, RenderIntent.Relative)
        }

        // Returns null unless the intent is absolute and exactly one side is RGB. Otherwise it
        // divides the source white by the destination white, per XYZ component. The RGB side
        // supplies its own white point, and the other side uses WhitePoints.whiteReference. For
        // example, a source white X of 0.9 against a destination X of 0.96 scales X by 0.9375.
        private fun whitePointRatioFor(
            source: ColorSpace,
            destination: ColorSpace,
            intent: RenderIntent
        ): FloatArray? {
            if (intent == RenderIntent.Absolute) {
                val sourceIsRgb = source.model == ColorModel.Rgb
                val destIsRgb = destination.model == ColorModel.Rgb
                // Two RGB sides are both adapted to D50 by the constructor, so no ratio is applied
                // between them here.
                if (sourceIsRgb && destIsRgb) return null
                if (sourceIsRgb || destIsRgb) {
                    // Only one side is RGB at this point. Its white point is used on its own side
                    // of the ratio.
                    val rgb = (if (sourceIsRgb) source else destination) as Rgb
                    val sourceWP = if (sourceIsRgb) rgb.whitePoint.toXyz() else WhitePoints.whiteReference
                    val destWP = if (destIsRgb) rgb.whitePoint.toXyz() else WhitePoints.whiteReference
                    return floatArrayOf(
                        sourceWP[0] / destWP[0],
                        sourceWP[1] / destWP[1],
                        sourceWP[2] / destWP[2]
                    )
                }
            }
            // Relative and other non-absolute intents, and pairs with no RGB side, get no scaling.
            return null
        }
    }
}

internal class SpaceTransform(
    private val fromSpace: Rgb,
    private val toSpace: Rgb,
    intent: RenderIntent
) : ColorTransform(
    source = fromSpace,
    destination = toSpace,
    sourceAdapted = fromSpace,
    destinationAdapted = toSpace,
    renderIntent = intent,
    whitePointScale = null
) {
    /**
     * This is computed once while the object is built. The intent only affects it when the two
     * white points differ.
     */
    private val matrix = computeMatrix(fromSpace, toSpace, intent)

    // Builds the RGB-to-RGB matrix, adapting both spaces to D50 when their white points differ
    private fun computeMatrix(
        fromSpace: Rgb,
        toSpace: Rgb,
        intent: RenderIntent
    ): FloatArray {
        // With matching white points, linear source RGB goes to XYZ and straight into destination
        // RGB. No adaptation or absolute scaling is applied.
        if (compare(fromSpace.whitePoint, toSpace.whitePoint)) {
            return mul3x3(toSpace.inverseTransform, fromSpace.transform)
        }

        var from = fromSpace.transform
        var to = toSpace.inverseTransform

        val fromWhitePoint = fromSpace.whitePoint.toXyz()
        val toWhitePoint = toSpace.whitePoint.toXyz()

        // A source white other than D50 is Bradford-adapted to the reference white after the
        // RGB-to-XYZ step. The reference is passed as a copy, so the shared array cannot be
        // altered through this call.
        if (!compare(fromSpace.whitePoint, WhitePoints.illuminantD50)) {
            val adaptation = chromaticAdaptation(
                Adaptation.Bradford.transform, fromWhitePoint,
                WhitePoints.whiteReference.copyOf()
            )
            from = mul3x3(adaptation, fromSpace.transform)
        }

        if (!compare(toSpace.whitePoint, WhitePoints.illuminantD50)) {
            val adaptation = chromaticAdaptation(
                Adaptation.Bradford.transform, toWhitePoint,
                WhitePoints.whiteReference.copyOf()
            )
            // The destination is adapted in its RGB-to-XYZ direction, then inverted to give
            // XYZ-to-RGB.
            to = inverse3x3(
                mul3x3(
                    adaptation,
                    toSpace.transform
                )
            )
        }

        // Absolute intent also scales by the ratio of the original white points, per component.
        val from2 = if (intent == RenderIntent.Absolute) {
            // Scales each XYZ row by the ratio of the unadapted white points. For example, a from
            // X of 0.95 and a to X of 0.96 multiply X by about 0.9896.
            mul3x3Diag(
                floatArrayOf(
                    fromWhitePoint[0] / toWhitePoint[0],
                    fromWhitePoint[1] / toWhitePoint[1],
                    fromWhitePoint[2] / toWhitePoint[2]
                ), from
            )
        } else from
        // The product applies from2 first and then to, so a linear source vector maps to linear
        // destination RGB in one multiply.
        return mul3x3(to, from2)
    }

    /**
     * The array is mutated in place and returned, and only indices 0 to 2 are touched. Each value
     * is linearized with the source eotf, mixed by the matrix, then re-encoded with the
     * destination oetf.
     */
    override fun transform(v: FloatArray): FloatArray {
        v[0] = fromSpace.eotf(v[0].toDouble()).toFloat()
        v[1] = fromSpace.eotf(v[1].toDouble()).toFloat()
        v[2] = fromSpace.eotf(v[2].toDouble()).toFloat()

        // The product is written back into v, since the return value is not used.
        mul3x3Float3(matrix, v)

        v[0] = toSpace.oetf(v[0].toDouble()).toFloat()
        v[1] = toSpace.oetf(v[1].toDouble()).toFloat()
        v[2] = toSpace.oetf(v[2].toDouble()).toFloat()
        return v
    }
}

private class SameSpaceTransform(
    source: ColorSpace,
    renderIntent: RenderIntent
) : ColorTransform(source, source, renderIntent) {
    /**
     * The input array is returned as is, with no copy and no conversion.
     */
    override fun transform(v: FloatArray) = v
}
