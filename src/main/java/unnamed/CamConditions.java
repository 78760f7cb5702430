/*
 * Computes CAM16 viewing-condition factors from a white point, adapting luminance, background
 * lightness, surround and a discounting flag, and holds them in final fields for reuse. create
 * converts the white point to CAM16 RGB, then derives the surround factor, the degree of
 * adaptation, the luminance-level factor, per-channel adaptation factors and the white's
 * achromatic response. The constructor stores values exactly as passed, so create alone decides
 * which value goes to which field. DEFAULT is built once when the class loads.
 */
package unnamed;

/**
 * Represents the luminance based factors calculated during CAM color transformation that can be cached
 * and re-used across CAM color creation instances.
 */
public final class CamConditions {

    public final float nbb;
    public final float ncb;
    public final float surroundFactor;
    public final float impact;
    public final float flRoot;
    public final float luminanceRatio;
    public final float[] rgbFactors;
    public final float luminanceFactor;
    public final float nonlinearity;
    public final float achromaticResponse;

    /**
     * Defaults: the CamMath.WHITE_POINT_D65 white point, and an adapting luminance of CamMath.yFromLstar(50) scaled by
     * 63.66…/100, which is 200/π/100. Background luminance is 50. Surround 2 gives x = 1.0. There
     * is no discounting.
     */
    public static final CamConditions DEFAULT = create(
            CamMath.WHITE_POINT_D65,
            (float) (CamMath.yFromLstar(50.0f) * 63.66197723675813 / 100.0),
            50.0f,
            2.0f,
            false
    );

    /**
     * Keeps the rgbFactors array reference rather than a copy, and getRgbFactors returns that same
     * array, so writing to it changes this instance.
     */
    public CamConditions(
            float luminanceRatio,
            float achromaticResponse,
            float nbb,
            float ncb,
            float surroundFactor,
            float impact,
            float[] rgbFactors,
            float luminanceFactor,
            float flRoot,
            float nonlinearity) {
        this.luminanceRatio = luminanceRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = surroundFactor;
        this.impact = impact;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.flRoot = flRoot;
        this.nonlinearity = nonlinearity;
    }

    /**
     * whitePoint needs at least three XYZ components, and whitePoint[1] must be non-zero because
     * the background luminance is divided by it.
     */
    public static CamConditions create(
            float[] whitePoint,
            float adaptingLuminance,
            float backgroundLuminance,
            float surround,
            boolean discounting) {

        final float[][] rgbMatrix = CamMath.XYZ_TO_CAM16RGB;
        // Each channel is one matrix row dotted with the white point, giving the white in CAM16
        // RGB; these values scale rgbFactors below.
        float rW = whitePoint[0] * rgbMatrix[0][0] + whitePoint[1] * rgbMatrix[0][1] + whitePoint[2] * rgbMatrix[0][2];
        float gW = whitePoint[0] * rgbMatrix[1][0] + whitePoint[1] * rgbMatrix[1][1] + whitePoint[2] * rgbMatrix[1][2];
        float bW = whitePoint[0] * rgbMatrix[2][0] + whitePoint[1] * rgbMatrix[2][1] + whitePoint[2] * rgbMatrix[2][2];

        final float x = surround / 10.0f + 0.8f;

        final float surroundFactor;
        // Surround 0, 1 and 2 give x of 0.8, 0.9 and 1.0; e.g. x 1.0 gives t = (1.0 - 0.9) * 10 =
        // 1, so lerp returns 0.69.
        if (x >= 0.9) {
            surroundFactor = CamMath.lerp(0.59f, 0.69f, (x - 0.9f) * 10.0f);
        } else {
            surroundFactor = CamMath.lerp(0.525f, 0.59f, (x - 0.8f) * 10.0f);
        }

        final float impact;
        if (discounting) {
            impact = 1.0f;
        } else {
            impact = x * (1.0f - 0.2777778f * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        }

        final float impactFactor;
        // Clamped to [0, 1] because it weights full against no adaptation in rgbFactors.
        if (impact > 1.0f) {
            impactFactor = 1.0f;
        } else if (impact < 0.0f) {
            impactFactor = 0.0f;
        } else {
            impactFactor = impact;
        }

        // At adaptingLuminance 0 this is 1, so luminanceComp is 0 and flConst is 0, which then
        // makes achromaticResponse and flRoot 0.
        final float luminanceFactor = 1.0f / (5.0f * (float) adaptingLuminance + 1.0f);
        final float luminanceFactor4 = luminanceFactor * luminanceFactor * luminanceFactor * luminanceFactor;
        final float luminanceComp = (1.0f - luminanceFactor4);

        final float flConst =
                luminanceFactor4 * (float) adaptingLuminance + 0.1f * luminanceComp * luminanceComp * (float) Math.cbrt(5.0 * adaptingLuminance);
        final float luminanceRatio = CamMath.yFromLstar(backgroundLuminance) / whitePoint[1];

        // E.g. a luminanceRatio of 0.25 gives 0.5 + 1.48 = 1.98.
        final float r_nonlinearity = (float) Math.sqrt(luminanceRatio) + 1.48f;

        // A luminanceRatio of 1 gives 0.725; the same value is passed for both nbb and ncb.
        final float nbb = 0.725f / (float) Math.pow(luminanceRatio, 1.0 / 5.0);

        // Blends full adaptation (100 / channel white) with none (1) by impactFactor; e.g.
        // impactFactor 0.5 and rW 50 give 0.5 * 2 + 1 - 0.5 = 1.5, while impactFactor 0 leaves all
        // three at 1.
        final float[] rgbFactors = new float[]{
                impactFactor * (100.0f / rW) + 1.0f - impactFactor,
                impactFactor * (100.0f / gW) + 1.0f - impactFactor,
                impactFactor * (100.0f / bW) + 1.0f - impactFactor
        };

        // Under full adaptation rgbFactors[i] * rW is 100, so each of these equals flConst.
        final double rWP = rgbFactors[0] * flConst * rW / 100.0;
        final double gWP = rgbFactors[1] * flConst * gW / 100.0;
        final double bWP = rgbFactors[2] * flConst * bW / 100.0;

        final float rCBY = (float) Math.pow(rWP, 0.42);
        final float gCBY = (float) Math.pow(gWP, 0.42);
        final float bCBY = (float) Math.pow(bWP, 0.42);

        // Compression that saturates toward 400: an input of 27.13 gives 400 * 27.13 / 54.26 =
        // 200, and an input of 0 gives 0.
        final float rAWpCBY = rCBY * 400.0f / (rCBY + 27.13f);
        final float gAWpCBY = gCBY * 400.0f / (gCBY + 27.13f);
        final float bAWpCBY = bCBY * 400.0f / (bCBY + 27.13f);

        final float achromaticResponse = (2.0f * rAWpCBY + gAWpCBY + 0.05f * bAWpCBY) * nbb;

        // flRoot is the fourth root of flConst.
        return new CamConditions(
                luminanceRatio,
                achromaticResponse,
                nbb,
                nbb,
                surroundFactor,
                x,
                rgbFactors,
                flConst,
                (float) Math.pow(flConst, 0.25),
                r_nonlinearity
        );
    }

    public float getAchromaticResponse() {
        return achromaticResponse;
    }

    public float getFlRoot() {
        return flRoot;
    }

    public float getLuminanceFactor() {
        return luminanceFactor;
    }

    public float[] getRgbFactors() {
        return rgbFactors;
    }

    public float getLuminanceRatio() {
        return luminanceRatio;
    }

    public float getNbb() {
        return nbb;
    }

    public float getNcb() {
        return ncb;
    }

    public float getSurroundFactor() {
        return surroundFactor;
    }

    public float getImpact() {
        return impact;
    }

    public float getNonlinearity() {
        return nonlinearity;
    }
}
