/*
 * Converts a color into a four-component animation vector. It first converts the color to CIE XYZ,
 * then mixes the components through OklabKt's forward matrix and takes the cube root of each
 * result. The vector holds alpha first, then those three values, matching what FromOklab expects.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToOklab extends Lambda<AnimationVector4D> implements Function1<Color2, AnimationVector4D> {
    public static final ToOklab toOklabInstance = new ToOklab();

    public ToOklab() {
        super(1);
    }

    /**
     * Takes the color as a packed long value.
     */
    public final AnimationVector4D convert(long color) {
        // Any input color space is first converted to CIE XYZ, so the matrix always sees XYZ
        // components.
        long value = Color2Calls.convertTo(color, ColorSpaces.INSTANCE.getCieXyz());
        // After the conversion, the red, green and blue channels hold the X, Y and Z components.
        float red = Color2Calls.getRed(value);
        float green = Color2Calls.getGreen(value);
        float blue = Color2Calls.getBlue(value);
        // Cube root of each LMS component
        float l = (float) Math.pow(OklabKt.transformComponent(0, red, green, blue, OklabKt.getLinearSrgbToLmsMatrix()), 0.33333334F);
        float a = (float) Math.pow(OklabKt.transformComponent(1, red, green, blue, OklabKt.getLinearSrgbToLmsMatrix()), 0.33333334F);
        // Alpha is read from the input color; the third component is computed inline the same way
        // as the first two.
        return new AnimationVector4D(Color2Calls.getAlpha(color), l, a, (float) Math.pow(OklabKt.transformComponent(2, red, green, blue, OklabKt.getLinearSrgbToLmsMatrix()), 0.33333334F));
    }

    @Override
    public AnimationVector4D invoke(Color2 color) {
        // Unwraps the Color2 object to its packed long value before converting.
        return convert(Color2Calls.unbox(color));
    }
}
