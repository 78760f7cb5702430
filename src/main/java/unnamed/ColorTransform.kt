package unnamed

/**
 * Converts colors from [source] to [destination] by going through the XYZ
 * connection space.
 */
open class ColorTransform internal constructor(
    val source: ColorSpace,
    val destination: ColorSpace,
    val sourceAdapted: ColorSpace,
    val destinationAdapted: ColorSpace,
    val renderIntent: Int, private val whitePointScale: FloatArray?
) {
    /**
     * Transforms the first three components of [v] and returns the converted components.
     */
    open fun transform(v: FloatArray): FloatArray {
        val xyz = sourceAdapted.toXyz(v)
        // Set only for perceptual intent when exactly one side is RGB; rescales XYZ between the
        // two white points.
        whitePointScale?.let { scale ->
            xyz[0] *= scale[0]
            xyz[1] *= scale[1]
            xyz[2] *= scale[2]
        }
        return destinationAdapted.fromXyz(xyz)
    }

    // RGB spaces are adapted to the D50 white point before connecting
    internal constructor(source: ColorSpace, destination: ColorSpace, intent: Int) : this(
        source,
        destination,
        if (source.model == ColorModel.rgb) adapt(source, WhitePoints.illuminantD50) else source,
        if (destination.model == ColorModel.rgb) adapt(destination, WhitePoints.illuminantD50) else destination,
        intent,
        whitePointRatioFor(source, destination, intent)
    )

    companion object {
        fun createIdentity(source: ColorSpace): ColorTransform {
            return IdentityTransform(source, RenderIntent.relative)
        }

        private fun whitePointRatioFor(
            source: ColorSpace,
            destination: ColorSpace,
            intent: Int
        ): FloatArray? {
            if (RenderIntent.isEqual(intent, RenderIntent.perceptual)) {
                val sourceIsRgb = source.model == ColorModel.rgb
                val destIsRgb = destination.model == ColorModel.rgb
                // Both sides were already adapted to D50, so no extra scale is needed.
                if (sourceIsRgb && destIsRgb) return null
                if (sourceIsRgb || destIsRgb) {
                    // Only the RGB side has its own white point; the other side counts as D50. For
                    // an RGB source the result is source white divided by D50, per component.
                    val rgb = (if (sourceIsRgb) source else destination) as RgbColorSpace
                    val sourceWP = if (sourceIsRgb) rgb.whitePoint.xyz() else WhitePoints.illuminantD50Xyz
                    val destWP = if (destIsRgb) rgb.whitePoint.xyz() else WhitePoints.illuminantD50Xyz
                    return floatArrayOf(
                        sourceWP[0] / destWP[0],
                        sourceWP[1] / destWP[1],
                        sourceWP[2] / destWP[2]
                    )
                }
            }
            return null
        }
    }
}

internal class SpaceTransform(
    private val fromSpace: RgbColorSpace,
    private val toSpace: RgbColorSpace,
    intent: Int
) : ColorTransform(
    source = fromSpace,
    destination = toSpace,
    sourceAdapted = fromSpace,
    destinationAdapted = toSpace,
    renderIntent = intent,
    whitePointScale = null
) {
    /**
     * Computed once at construction; transform uses only this matrix, never the adapted spaces.
     */
    private val matrix = computeMatrix(fromSpace, toSpace, intent)

    // Builds the RGB-to-RGB matrix, adapting both spaces to D50 when their white points differ
    private fun computeMatrix(
        fromSpace: RgbColorSpace,
        toSpace: RgbColorSpace,
        intent: Int
    ): FloatArray {
        // Same white point: XYZ can be passed straight through with no adaptation.
        if (isSameWhitePoint(fromSpace.whitePoint, toSpace.whitePoint)) {
            return multiply(toSpace.fromXyz, fromSpace.toXyz)
        }

        var from = fromSpace.toXyz
        var to = toSpace.fromXyz

        val fromWhitePoint = fromSpace.whitePoint.xyz()
        val toWhitePoint = toSpace.whitePoint.xyz()

        // Bradford moves each non-D50 side to D50. The D50 reference is passed as a copy, so the
        // shared array stays unchanged.
        if (!isSameWhitePoint(fromSpace.whitePoint, WhitePoints.illuminantD50)) {
            val adaptation = chromaticAdaptation(
                ChromaticAdaptation.bradford.transform, fromWhitePoint,
                WhitePoints.illuminantD50Xyz.copyOf()
            )
            from = multiply(adaptation, fromSpace.toXyz)
        }

        if (!isSameWhitePoint(toSpace.whitePoint, WhitePoints.illuminantD50)) {
            val adaptation = chromaticAdaptation(
                ChromaticAdaptation.bradford.transform, toWhitePoint,
                WhitePoints.illuminantD50Xyz.copyOf()
            )
            // Inverting the adapted toXyz gives a matrix from D50 XYZ to destination RGB.
            to = invert(
                multiply(
                    adaptation,
                    toSpace.toXyz
                )
            )
        }

        // Perceptual intent also scales by the ratio of the original white points, per component.
        val from2 = if (RenderIntent.isEqual(intent, RenderIntent.perceptual)) {
            scale(
                floatArrayOf(
                    fromWhitePoint[0] / toWhitePoint[0],
                    fromWhitePoint[1] / toWhitePoint[1],
                    fromWhitePoint[2] / toWhitePoint[2]
                ), from
            )
        } else from
        // from2 is applied first, then to.
        return multiply(to, from2)
    }

    override fun transform(v: FloatArray): FloatArray {
        // Works in place: v is linearized, multiplied and re-encoded, and the same array is
        // returned.
        v[0] = fromSpace.toLinear(v[0].toDouble()).toFloat()
        v[1] = fromSpace.toLinear(v[1].toDouble()).toFloat()
        v[2] = fromSpace.toLinear(v[2].toDouble()).toFloat()

        multiplyVector(matrix, v)

        v[0] = toSpace.fromLinear(v[0].toDouble()).toFloat()
        v[1] = toSpace.fromLinear(v[1].toDouble()).toFloat()
        v[2] = toSpace.fromLinear(v[2].toDouble()).toFloat()
        return v
    }
}

private class IdentityTransform(
    source: ColorSpace,
    renderIntent: Int
) : ColorTransform(source, source, renderIntent) {
    /**
     * Returns the input array itself, not a copy.
     */
    override fun transform(v: FloatArray) = v
}
