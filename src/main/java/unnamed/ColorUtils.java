package unnamed;

import android.graphics.Color;

/**
 * This class provides some general-purpose color-related methods.
 */
public final class ColorUtils {
    /**
     * One scratch array per thread, so getLuminance allocates nothing and threads never share
     * results.
     */
    public static final ThreadLocal<double[]> tempXyzHolder = new ThreadLocal<>();

    public ColorUtils() {
    }

    /**
     * Converts a 32-bit ARGB color to an XYZ color.
     * <p>
     * XYZ is an absolute color space which may used for converting or comparing colors to a device-independent
     * coordinate space, taking human color perception into account.
     *
     * @param color   An ARGB color.
     * @param outXyz  A three-element array into which the resulting XYZ values will be stored.
     * @throws IllegalArgumentException Thrown when the provided xyz array is not of size 3.
     */
    public static void colorToXyz(int color, double[] outXyz) {
        // The alpha channel is ignored.
        rgbToXyz(android.graphics.Color.red(color), android.graphics.Color.green(color), android.graphics.Color.blue(color), outXyz);
    }

    /**
     * Converts RGB color values to a CIE XYZ coordinate system.
     * <p>
     * XYZ is an absolute color space which may used for converting or comparing colors to a device-independent
     * coordinate space, taking human color perception into account.
     *
     * @param red     A red channel value between 0 and 255.
     * @param green   A green channel value between 0 and 255.
     * @param blue    A blue channel value between 0 and 255.
     * @param outXyz  A three-element array into which the resulting XYZ values will be stored.
     * @throws IllegalArgumentException Thrown when the provided xyz array is not of size 3.
     */
    public static void rgbToXyz(int red, int green, int blue, double[] outXyz) {
        // Checked before any element is written.
        if (outXyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }

        // Normalize
        double r = red / 255.0;
        double g = green / 255.0;
        double b = blue / 255.0;

        // sRGB to linear RGB
        r = r < 0.04045 ? r / 12.92 : Math.pow((r + 0.055) / 1.055, 2.4);
        g = g < 0.04045 ? g / 12.92 : Math.pow((g + 0.055) / 1.055, 2.4);
        b = b < 0.04045 ? b / 12.92 : Math.pow((b + 0.055) / 1.055, 2.4);

        // Linear RGB to XYZ
        outXyz[0] = (0.4124 * r + 0.3576 * g + 0.1805 * b) * 100;
        outXyz[1] = (0.2126 * r + 0.7152 * g + 0.0722 * b) * 100;
        outXyz[2] = (0.0193 * r + 0.1192 * g + 0.9505 * b) * 100;
    }

    /**
     * Converts XYZ color to an ARGB color.
     *
     * @param x  An X value between 0 and 100.
     * @param y  A Y value between 0 and 100.
     * @param z  A Z value between 0 and 100.
     * @return   An ARGB color.
     */
    public static int xyzToRgb(double x, double y, double z) {

        // Inverse of the matrix in rgbToXyz; inputs are expected on the same 0..100 scale.
        double r = 3.2406 * x + -1.5372 * y + -0.4986 * z;
        double g = -0.9689 * x + 1.8758 * y + 0.0415 * z;
        double b = 0.0557 * x + -0.2040 * y + 1.0570 * z;

        // scale from [0, 100] to [0, 1]
        r = r / 100;
        g = g / 100;
        b = b / 100;

        // linear RGB to sRGB
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1.0 / 2.4) - 0.055 : r * 12.92;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1.0 / 2.4) - 0.055 : g * 12.92;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1.0 / 2.4) - 0.055 : b * 12.92;

        // Scale to fit in [0, 255]
        int ir = clamp((int)Math.round(r * 255), 0, 255);
        int ig = clamp((int)Math.round(g * 255), 0, 255);
        int ib = clamp((int)Math.round(b * 255), 0, 255);

        // The result is always fully opaque.
        return android.graphics.Color.rgb(ir, ig, ib);
    }

    /**
     * Composites a foreground color on top of a background color using
     * source-over compositing.
     *
     * @param foreground    A color, defined as 0xAARRGGBB, that represents the foreground color.
     * @param background    A color, defined as 0xAARRGGBB, that represents the background color.
     * @return The result of compositing the foreground color on top of the background color.
     */
    public static int compositeColors(int foreground, int background) {
        int bgAlpha = android.graphics.Color.alpha(background);
        int fgAlpha = android.graphics.Color.alpha(foreground);

        // Composite alpha (source-over: a = a_a + a_b * (1 - a_a))
        int a = combineAlpha(fgAlpha, bgAlpha);

        // Composite red
        int rA = android.graphics.Color.red(foreground);
        int rB = android.graphics.Color.red(background);
        int r = blendChannel(rA, fgAlpha, rB, bgAlpha, a);

        // Composite green
        int gA = android.graphics.Color.green(foreground);
        int gB = android.graphics.Color.green(background);
        int g = blendChannel(gA, fgAlpha, gB, bgAlpha, a);

        // Composite blue
        int bA = android.graphics.Color.blue(foreground);
        int bB = android.graphics.Color.blue(background);
        int b = blendChannel(bA, fgAlpha, bB, bgAlpha, a);

        // Combine into ARGB
        return android.graphics.Color.argb(a, r, g, b);
    }

    /**
     * This method determines the relative luminance of a color.
     *
     * @param color     A color, defined as 0xAARRGGBB.
     * @return The relative luminance of the color.
     */
    public static double getLuminance(int color) {
        double[] xyz = getTempXyz();
        colorToXyz(color, xyz);

        // Y lies in 0..100, so this gives luminance in 0..1.
        return xyz[1] / 100.0;
    }

    public static double[] getTempXyz() {
        double[] xyz = tempXyzHolder.get();
        if (xyz == null) {
            xyz = new double[3];
            tempXyzHolder.set(xyz);
        }
        return xyz;
    }

    public static int combineAlpha(int srcAlpha, int dstAlpha) {
        // Integer form of a_src + a_dst * (1 - a_src); the truncated division rounds the result
        // up.
        return 255 - (((255 - dstAlpha) * (255 - srcAlpha)) / 255);
    }

    public static int blendChannel(int srcChannel, int srcAlpha, int dstChannel, int dstAlpha, int outAlpha) {
        // Both inputs fully transparent; returning 0 avoids division by zero below.
        if (outAlpha == 0) {
            return 0;
        }

        // Each channel is weighted by its alpha and then divided by the output alpha. Integer
        // division truncates, so results can be one lower than exact.
        return ((255 * srcChannel * srcAlpha) + (dstChannel * dstAlpha * (255 - srcAlpha))) / (outAlpha * 255);
    }

    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        else if (value > max) return max;
        return value;
    }

    /**
     * Sets the alpha component of the given color.
     *
     * @param color The color to modify.
     * @param alpha The new alpha value, between 0 and 255.
     * @return The color with the updated alpha value.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The mask drops the old alpha and keeps RGB. An alpha of 128 or more sets the sign bit,
        // so the int is negative, as usual for ARGB.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

}
