/*
 * Holds standard illuminant white points as Compose WhitePoint constants in CIE xy chromaticity,
 * plus the D50 white as an XYZ array. All fields are static; INSTANCE serves only the getters,
 * which cover illuminants C, D50, D60, D65 and the XYZ array, while the other illuminants are read
 * from the static fields.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.WhitePoint;

/**
 * A collection of standard illuminant white points.
 */
public final class WhitePoints {

    public static final WhitePoints INSTANCE = new WhitePoints();
    /**
     * Each pair is x then y, with z implied as 1 - x - y.
     */
    public static final WhitePoint illuminantA = new WhitePoint(0.44757f, 0.40745f);
    public static final WhitePoint illuminantB = new WhitePoint(0.34842f, 0.35161f);
    public static final WhitePoint illuminantC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint illuminantD50 = new WhitePoint(0.34567f, 0.35850f);
    public static final WhitePoint illuminantD55 = new WhitePoint(0.33242f, 0.34743f);
    public static final WhitePoint illuminantD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint illuminantD65 = new WhitePoint(0.31271f, 0.32902f);
    public static final WhitePoint illuminantD75 = new WhitePoint(0.29902f, 0.31485f);
    public static final WhitePoint illuminantE = new WhitePoint(0.33333f, 0.33333f);

    /**
     * XYZ coordinates of the D50 white point.
     */
    public static final float[] whiteReference = new float[]{0.964212f, 1f, 0.825188f};

    public WhitePoint getIlluminantC() {
        return illuminantC;
    }

    public WhitePoint getIlluminantD50() {
        return illuminantD50;
    }

    public float[] getWhiteReference() {
        return whiteReference;
    }

    public WhitePoint getIlluminantD60() {
        return illuminantD60;
    }

    public WhitePoint getIlluminantD65() {
        return illuminantD65;
    }
}
