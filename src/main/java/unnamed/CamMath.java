package unnamed;

import android.graphics.Color;
import androidx.core.graphics.ColorUtils;

/** The colour-space constants and conversions the CAM16 model uses (sRGB, XYZ, L*). */
public final class CamMath {
    /** Transforms XYZ to the cone-like RGB space CAM16 adapts in. */
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** The D65 white point in XYZ, Y = 100. */
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    public static final float[][] SRGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    /** Back from the CAM16 cone space to XYZ. */
    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    /** The linear-light red, green and blue of a colour, each 0..100. */
    public static float[] linearize(int argb) {
        return new float[]{linearized(Color.red(argb)), linearized(Color.green(argb)), linearized(Color.blue(argb))};
    }

    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** Relative luminance Y (0..100) for a lightness L*. */
    public static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    public static float lstarFromInt(int argb) {
        float[] linear = linearize(argb);
        float y = (linear[0] * SRGB_TO_XYZ[1][0] + linear[1] * SRGB_TO_XYZ[1][1] + linear[2] * SRGB_TO_XYZ[1][2]) / 100.0f;
        if (y <= 216.0f / 24389.0f) {
            return 24389.0f / 27.0f * y;
        }
        return 116.0f * (float) Math.cbrt(y) - 16.0f;
    }

    /** The grey of lightness L*: black below 1, white above 99. */
    public static int intFromLstar(float lstar) {
        if (lstar < 1.0f) {
            return 0xff000000;
        }
        if (lstar > 99.0f) {
            return 0xffffffff;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        float kappa = 24389.0f / 27.0f;
        boolean cubeExceedsEpsilon = fy * fy * fy > 216.0f / 24389.0f;
        float yT = lstar > 8.0f ? fy * fy * fy : lstar / kappa;
        float xzT = cubeExceedsEpsilon ? fy * fy * fy : (116.0f * fy - 16.0f) / kappa;
        return ColorUtils.XYZToColor(xzT * WHITE_POINT_D65[0], yT * WHITE_POINT_D65[1], xzT * WHITE_POINT_D65[2]);
    }
}
