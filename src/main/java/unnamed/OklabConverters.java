package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Oklab;

public final class OklabConverters extends LambdaBase<BidirectionalConverter<Color2, Oklab>> implements Function1<ColorSpace, BidirectionalConverter<Color2, Oklab>> {

    public static final OklabConverters oklabConvertersInstance = new OklabConverters();

    public OklabConverters() {
        super(1);
    }

    @Override
    public final BidirectionalConverter<Color2, Oklab> invoke(ColorSpace colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        return ConverterFactory.create(ToOklab.toOklabInstance, new FromOklab(colorSpace));
    }
}
