package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Oklab;

public final class FromOklab extends LambdaBase<Color2> implements Function1<Oklab, Color2> {

    public final ColorSpace colorSpace;

    public FromOklab(ColorSpace colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    public final long convert(Oklab it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Cubing reverses the cube root taken in ToOklab.
        float lCubed = (float) Math.pow(it.getL(), 3.0d);
        float aCubed = (float) Math.pow(it.getA(), 3.0d);
        float bCubed = (float) Math.pow(it.getB(), 3.0d);
        // Linear channels are clamped to [-2, 2] and alpha to [0, 1]. The color is built in sRGB
        // and only then converted into the target color space.
        return Color2.convertTo(ColorFactory.create(MathUtils2.clamp(OklabKt.transformComponent(0, lCubed, aCubed, bCubed, OklabKt.getLmsToLinearSrgbMatrix()), -2.0f, 2.0f), MathUtils2.clamp(OklabKt.transformComponent(1, lCubed, aCubed, bCubed, OklabKt.getLmsToLinearSrgbMatrix()), -2.0f, 2.0f), MathUtils2.clamp(OklabKt.transformComponent(2, lCubed, aCubed, bCubed, OklabKt.getLmsToLinearSrgbMatrix()), -2.0f, 2.0f), MathUtils2.clamp(it.getAlpha(), 0.0f, 1.0f), ColorSpaces.SRGB.get()), this.colorSpace);
    }

    @Override
    public Color2 invoke(Oklab oklab) {
        return Color2.box(convert(oklab));
    }
}
