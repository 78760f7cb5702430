/*
 * Turns a four-component animation vector back into a color in a fixed target color space. The
 * vector holds alpha first, then the three components that ToOklab produced by cube roots. Each of
 * those three is cubed and mixed through OklabKt's inverse matrix to give a CIE XYZ color. That
 * color is then converted to the target space.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class FromOklab extends Lambda<Color2> implements Function1<AnimationVector4D, Color2> {

    /**
     * Target color space for every result; it is fixed when the converter is created.
     */
    public final ColorSpace colorSpace;

    public FromOklab(ColorSpace colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    /**
     * Cubing undoes ToOklab's cube roots: for example v2 = 0.5 gives 0.125 before the matrix mix.
     * Each output channel comes from one column of the matrix, selected by index 0, 1 or 2.
     */
    public final long convert(AnimationVector4D it) {
        Intrinsics.checkNotNullParameter(it, "it");
        float lCubed = (float) Math.pow(it.getV2(), 3.0d);
        float aCubed = (float) Math.pow(it.getV3(), 3.0d);
        float bCubed = (float) Math.pow(it.getV4(), 3.0d);
        // Linear channels are clamped to [-2, 2] and alpha to [0, 1]. The color is built in CIE XYZ
        // and only then converted into the target color space.
        return Color2Calls.convertTo(Color2Calls.create(RangesKt.coerceIn(OklabKt.transformComponent(0, lCubed, aCubed, bCubed, OklabKt.getLmsToLinearSrgbMatrix()), -2.0f, 2.0f), RangesKt.coerceIn(OklabKt.transformComponent(1, lCubed, aCubed, bCubed, OklabKt.getLmsToLinearSrgbMatrix()), -2.0f, 2.0f), RangesKt.coerceIn(OklabKt.transformComponent(2, lCubed, aCubed, bCubed, OklabKt.getLmsToLinearSrgbMatrix()), -2.0f, 2.0f), RangesKt.coerceIn(it.getV1(), 0.0f, 1.0f), ColorSpaces.INSTANCE.getCieXyz()), this.colorSpace);
    }

    @Override
    public Color2 invoke(AnimationVector4D oklab) {
        // Returns the packed long result wrapped as a Color2 object.
        return (Color2) Color2Calls.box(convert(oklab));
    }
}
