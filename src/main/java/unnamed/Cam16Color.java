/*
 * Represents a color by its CAM16 appearance values and its CAM16-UCS coordinates, and converts
 * these values to and from ARGB ints. fromIntInViewingConditions runs the forward path. It maps
 * linear channels to XYZ and then to discounted cone responses, compresses them, and derives hue,
 * J, Q, chroma, M, s and the UCS coordinates. toIntInViewingConditions undoes those steps,
 * starting from hue, chroma and J. fromJch builds a color straight from J, chroma and hue without
 * going through RGB. fromLstar and solveToInt bisect for a displayable color of a given hue and
 * L*, using distance to measure how far the hue drifts after the round trip through ARGB.
 */
package unnamed;

public class Cam16Color {
    // Hue in CAM16
    public final float hue;
    // Chroma in CAM16
    public final float chroma;
    // Lightness in CAM16
    public final float j;
    // Brightness in CAM16
    public final float q;
    // Colorfulness in CAM16
    public final float m;
    // Saturation in CAM16
    public final float s;
    // Lightness coordinate in CAM16-UCS
    public final float jStar;
    // a* coordinate in CAM16-UCS
    public final float aStar;
    // b* coordinate in CAM16-UCS
    public final float bStar;

    /**
     * Stores each value as given, with no checks; fromIntInViewingConditions and fromJch derive
     * jStar, aStar and bStar from j, m and hue so that they agree.
     */
    public Cam16Color(float hue, float chroma, float j, float q, float m, float s,
            float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.q = q;
        this.m = m;
        this.s = s;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /** Distance between two colors in CAM16-UCS. */
    public float distance(Cam16Color other) {
        // Takes the Euclidean distance over J*, a* and b*, then reshapes it as 1.41 * d^0.63. For
        // example, d = 1 gives 1.41, and identical colors give 0.
        float dJ = getJStar() - other.getJStar();
        float dA = getAStar() - other.getAStar();
        float dB = getBStar() - other.getBStar();
        return (float) (Math.pow(Math.sqrt(dJ * dJ + dA * dA + dB * dB), 0.63) * 1.41);
    }

    /**
     * Forward conversion under CamConditions.DEFAULT; fromLstar uses it to read candidate colors
     * back from their ARGB values.
     */
    public static Cam16Color fromInt(int argb) {
        return fromIntInViewingConditions(argb, CamConditions.DEFAULT);
    }

    /**
     * Inverse conversion under CamConditions.DEFAULT; fromLstar uses it to turn each candidate
     * into an ARGB value before measuring its L*.
     */
    public int toInt() {
        return toIntInViewingConditions(CamConditions.DEFAULT);
    }

    /** Converts this color back to an ARGB int under the given viewing conditions. */
    public int toIntInViewingConditions(CamConditions viewingConditions) {
        // Recovers the forward path's intermediate t. chroma / sqrt(J/100) is alpha, and dividing
        // by (1.64 - 0.29^n)^0.73 leaves t^0.9. The exponent 1.111... (1/0.9) then undoes the 0.9
        // power. Zero chroma or zero J gives t = 0, so gamma, a and b become 0 and the result is
        // achromatic.
        float t = (float) Math.pow(
                (getChroma() != 0.0 && getJ() != 0.0 ? getChroma() / (float) Math.sqrt(getJ() / 100.0) : 0.0F)
                        / Math.pow(1.64 - Math.pow(0.29, viewingConditions.getLuminanceRatio()), 0.73),
                1.1111111111111112);
        double hRad = getHue() * 3.1415927F / 180.0F;
        // Uses the same eccentricity term as the forward path's t formula; cosine repeats every
        // 360 degrees, so the hue needs no shifting here.
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25F;
        // Inverts the forward formula J = 100 * (p2 * Nbb / Aw)^(c*z): Aw * (J/100)^(1/(c*z))
        // recovers the achromatic signal, and p2 below divides out Nbb.
        float ac = viewingConditions.getAchromaticResponse()
                * (float) Math.pow(getJ() / 100.0, 1.0 / viewingConditions.getSurroundFactor() / viewingConditions.getNonlinearity());
        float p1 = eHue * 3846.1538F * viewingConditions.getImpact() * viewingConditions.getNcb();
        float p2 = ac / viewingConditions.getNbb();
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // Solves for the length of the (a, b) vector so that, with a = gamma*cos(h) and b =
        // gamma*sin(h), the forward t formula gives back the t computed above.
        float gamma = (0.305F + p2) * 23.0F * t / (p1 * 23.0F + 11.0F * t * hCos + t * 108.0F * hSin);
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Linear inverse of the forward formulas for p2, a and b, which recovers the three
        // compressed cone responses.
        float rA = (451.0F * a + p2Scaled + 288.0F * b) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Undoes the compression x -> 400x/(x+27.13) with y -> 27.13|y|/(400-|y|). The exponent
        // 2.3809... (1/0.42) then undoes the 0.42 power, 100/FL undoes the luminance scaling, and
        // the sign comes back from rA. The max keeps the base nonnegative when |rA| exceeds 400.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0F / viewingConditions.getLuminanceFactor()) * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0F / viewingConditions.getLuminanceFactor()) * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0F / viewingConditions.getLuminanceFactor()) * (float) Math.pow(bCBase, 2.380952380952381);
        // Dividing by the per-channel factors reverses the multiplication applied where the
        // forward path discounts the illuminant.
        float rF = rC / viewingConditions.getRgbFactors()[0];
        float gF = gC / viewingConditions.getRgbFactors()[1];
        float bF = bC / viewingConditions.getRgbFactors()[2];
        float[][] matrix = CamMath.CAM16RGB_TO_XYZ;
        // XYZToColor from androidx.core clamps each channel to 0..255, so an out-of-gamut request
        // comes back as a different displayable color; this is why fromLstar re-reads and checks
        // its candidates.
        return androidx.core.graphics.ColorUtils.XYZToColor(
                matrix[0][0] * rF + matrix[0][1] * gF + matrix[0][2] * bF,
                matrix[1][0] * rF + matrix[1][1] * gF + matrix[1][2] * bF,
                rF * matrix[2][0] + gF * matrix[2][1] + bF * matrix[2][2]);
    }

    /** Converts an ARGB int to CAM16 under the given viewing conditions. */
    public static Cam16Color fromIntInViewingConditions(int argb, CamConditions viewingConditions) {
        // The linear channels from linearize go through SRGB_TO_XYZ, and the XYZ result then goes
        // through XYZ_TO_CAM16RGB.
        float[] linear = CamMath.linearize(argb);
        float[][] matrix = CamMath.SRGB_TO_XYZ;
        float x = linear[0] * matrix[0][0] + linear[1] * matrix[0][1] + linear[2] * matrix[0][2];
        float y = linear[0] * matrix[1][0] + linear[1] * matrix[1][1] + linear[2] * matrix[1][2];
        float z = linear[0] * matrix[2][0] + linear[1] * matrix[2][1] + linear[2] * matrix[2][2];

        // Discount illuminant
        float rD = viewingConditions.getRgbFactors()[0] * (CamMath.XYZ_TO_CAM16RGB[0][0] * x + CamMath.XYZ_TO_CAM16RGB[0][1] * y + CamMath.XYZ_TO_CAM16RGB[0][2] * z);
        float gD = viewingConditions.getRgbFactors()[1] * (CamMath.XYZ_TO_CAM16RGB[1][0] * x + CamMath.XYZ_TO_CAM16RGB[1][1] * y + CamMath.XYZ_TO_CAM16RGB[1][2] * z);
        float bD = viewingConditions.getRgbFactors()[2] * (CamMath.XYZ_TO_CAM16RGB[2][0] * x + CamMath.XYZ_TO_CAM16RGB[2][1] * y + CamMath.XYZ_TO_CAM16RGB[2][2] * z);

        // chromatic adaptation
        float rAF = (float) Math.pow(viewingConditions.getLuminanceFactor() * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.getLuminanceFactor() * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.getLuminanceFactor() * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);

        // redness-greenness
        float a = (float) (rA * 11.0 + gA * -12.0 + bA) / 11.0F;

        // yellowness-blueness
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;

        // auxiliary components
        float u = (rA * 20.0F + gA * 20.0F + 21.0F * bA) / 20.0F;
        // p2 feeds J and u feeds t; toIntInViewingConditions rebuilds p2 from J when it goes the
        // other way.
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;

        // hue
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hRad = 3.1415927F * hue / 180.0F;

        // CAM16 lightness and brightness
        float j = (float) Math.pow(p2 * viewingConditions.getNbb() / viewingConditions.getAchromaticResponse(),
                viewingConditions.getSurroundFactor() * viewingConditions.getNonlinearity()) * 100.0F;
        float qBase = 4.0F / viewingConditions.getSurroundFactor() * (float) Math.sqrt(j / 100.0F) * (viewingConditions.getAchromaticResponse() + 4.0F);
        float q = viewingConditions.getFlRoot() * qBase;

        // CAM16 chroma, colorfulness, and saturation
        float huePrime = hue < 20.14 ? 360.0F + hue : hue;
        float t = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.getImpact() * viewingConditions.getNcb()
                * (float) Math.sqrt(a * a + b * b) / (u + 0.305F);
        // alpha = (1.64 - 0.29^n)^0.73 * t^0.9. Chroma is alpha times sqrt(J/100), so J = 0 gives
        // zero chroma and zero colorfulness at any hue.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.getLuminanceRatio()), 0.73) * (float) Math.pow(t, 0.9);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewingConditions.getFlRoot();
        // Saturation comes from alpha; fromJch obtains the same alpha as c / sqrt(J/100).
        float s = (float) Math.sqrt(alpha * viewingConditions.getSurroundFactor() / (viewingConditions.getAchromaticResponse() + 4.0F)) * 50.0F;

        // CAM16-UCS components
        float mStar = (float) Math.log(0.0228F * m + 1.0F) * 43.85965F;
        float aStar = mStar * (float) Math.cos(hRad);
        float bStar = mStar * (float) Math.sin(hRad);
        // J* = 1.7J / (0.007J + 1): for example, J = 100 gives 170 / 1.7 = 100, and J = 50 gives
        // 85 / 1.35 ≈ 62.96.
        return new Cam16Color(hue, c, j, q, m, s, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * fromLstar uses this both to propose candidates and to build the same-J, same-chroma
     * reference at the requested hue.
     */
    public static Cam16Color fromJchDefault(float lightness, float chroma, float hue) {
        return fromJch(lightness, chroma, hue, CamConditions.DEFAULT);
    }

    /**
     * Applies the forward path's formulas to J, chroma and hue without checking that the color is
     * displayable; the hue is stored as given and is not wrapped into [0, 360).
     */
    public static Cam16Color fromJch(float j, float c, float h, CamConditions viewingConditions) {
        double jRatio = j / 100.0;
        float q = 4.0F / viewingConditions.getSurroundFactor() * (float) Math.sqrt(jRatio)
                * (viewingConditions.getAchromaticResponse() + 4.0F) * viewingConditions.getFlRoot();
        float m = c * viewingConditions.getFlRoot();
        float s = (float) Math.sqrt(c / (float) Math.sqrt(jRatio) * viewingConditions.getSurroundFactor()
                / (viewingConditions.getAchromaticResponse() + 4.0F)) * 50.0F;

        // CAM16-UCS components
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hRad = 3.1415927F * h / 180.0F;
        float aStar = mStar * (float) Math.cos(hRad);
        float bStar = mStar * (float) Math.sin(hRad);
        return new Cam16Color(h, c, j, q, m, s, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Searches lightness values for a color of the given hue and chroma whose L* is close to
     * {@code lstar}; returns null if none matches.
     */
    public static Cam16Color fromLstar(float hue, float maxChroma, float lstar) {
        // Both error trackers start far above any value that can pass the checks below, so the
        // exact-match break cannot fire before a candidate is accepted.
        float smallestKnownLstarError = 1000.0F;
        float low = 0.0F;
        Cam16Color bestCandidate = null;
        float high = 100.0F;
        float smallestKnownHueError = 1000.0F;
        // Bisects J over [0, 100]. A mid whose rendered L* is below the target moves low up;
        // otherwise high moves down. The width halves on each step, so the search stops after at
        // most 14 steps, since 100 / 2^14 ≈ 0.0061 < 0.01.
        while (Math.abs(low - high) > 0.01F) {
            float mid = (high - low) / 2.0F + low;
            int midArgb = fromJchDefault(mid, maxChroma, hue).toInt();
            float midLstar = CamMath.lstarFromInt(midArgb);
            float lstarError = Math.abs(lstar - midLstar);
            // A step within 0.2 of the target L* is accepted only if, read back from its ARGB
            // value, it lies within distance 1 of the same J and chroma at the requested hue. A
            // later passing step replaces an earlier one even if its errors are larger.
            if (lstarError < 0.2F) {
                Cam16Color midCam = fromInt(midArgb);
                float hueError = midCam.distance(fromJchDefault(midCam.getJ(), midCam.getChroma(), hue));
                if (hueError <= 1.0F) {
                    bestCandidate = midCam;
                    smallestKnownLstarError = lstarError;
                    smallestKnownHueError = hueError;
                }
            }
            // Stops early only when both the L* error and the hue distance are exactly 0.
            if (smallestKnownLstarError == 0.0F && smallestKnownHueError == 0.0F) {
                break;
            }
            if (midLstar < lstar) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // Null when no step passed both checks.
        return bestCandidate;
    }

    /** Finds the ARGB int closest to the given hue, chroma and L*, lowering chroma if needed. */
    public static int solveToInt(float hueDegrees, float chroma, float lstar, CamConditions viewingConditions) {
        // Below chroma 1, or when L* rounds to 0 or 100, this returns the gray of that L* without
        // searching; for example, lstar 99.6 rounds to 100.
        if (chroma < 1.0 || Math.round(lstar) <= 0.0 || Math.round(lstar) >= 100.0) {
            return CamMath.intFromLstar(lstar);
        }
        // Negative hues become 0 and hues above 360 become 360; they are clamped, not wrapped.
        float hue = hueDegrees < 0.0F ? 0.0F : Math.min(360.0F, hueDegrees);
        Cam16Color answer = null;
        // The first pass tries the full chroma and returns at once on a match; later passes bisect
        // chroma between 0 and the requested value.
        boolean isFirstLoop = true;
        float low = 0.0F;
        float high = chroma;
        float mid = chroma;
        // Runs until the bracket is narrower than 0.4. A miss lowers high, and a hit raises low
        // and keeps the candidate. For example, with chroma 48 a miss at 48 tries 24; a hit there
        // tries 36, and a miss tries 12. fromLstar searches under the default conditions, while
        // the final ARGB uses viewingConditions.
        while (Math.abs(low - high) >= 0.4F) {
            Cam16Color hueCam = fromLstar(hue, mid, lstar);
            if (isFirstLoop) {
                if (hueCam != null) {
                    return hueCam.toIntInViewingConditions(viewingConditions);
                }
                isFirstLoop = false;
            } else if (hueCam == null) {
                high = mid;
            } else {
                low = mid;
                answer = hueCam;
            }
            mid = (high - low) / 2.0F + low;
        }
        // Reached when no bisection pass found a match, so the result falls back to the gray of
        // that L*.
        if (answer == null) {
            return CamMath.intFromLstar(lstar);
        }
        return answer.toIntInViewingConditions(viewingConditions);
    }

    public static int solveToIntDefault(float hueDegrees, float chroma, float lstar) {
        return solveToInt(hueDegrees, chroma, lstar, CamConditions.DEFAULT);
    }

    public float getAStar() {
        return aStar;
    }

    public float getBStar() {
        return bStar;
    }

    public float getChroma() {
        return chroma;
    }

    public float getHue() {
        return hue;
    }

    public float getJ() {
        return j;
    }

    public float getJStar() {
        return jStar;
    }
}
