package unnamed;

/**
 * Holds no state, so one shared instance serves every conversion.
 */
public final class ToOklab extends LambdaBase<Oklab> implements Function1<Color2, Oklab> {
    public static final ToOklab toOklabInstance = new ToOklab();

    public ToOklab() {
        super(1);
    }

    public final Oklab convert(long color) {
        // Any input color space is first converted to sRGB, so the matrix always sees sRGB
        // components.
        long value = Color2.convertTo(color, ColorSpaces.SRGB.get());
        float red = Color2.getRed(value);
        float green = Color2.getGreen(value);
        float blue = Color2.getBlue(value);
        // Cube root of each LMS component
        float l = (float) Math.pow(OklabKt.transformComponent(0, red, green, blue, OklabKt.getLinearSrgbToLmsMatrix()), 0.33333334F);
        float a = (float) Math.pow(OklabKt.transformComponent(1, red, green, blue, OklabKt.getLinearSrgbToLmsMatrix()), 0.33333334F);
        // Alpha comes from the original color and skips the matrix and cube root.
        return new Oklab(Color2.getAlpha(color), l, a, (float) Math.pow(OklabKt.transformComponent(2, red, green, blue, OklabKt.getLinearSrgbToLmsMatrix()), 0.33333334F));
    }

    @Override
    public Oklab invoke(Color2 color) {
        return convert(color.unbox());
    }
}
