/*
 * Builds a bidirectional color converter for a given color space. The converter pairs the shared
 * ToOklab instance with a new FromOklab bound to that space.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.animation.core.AnimationVector4D;

public final class OklabConverters extends Lambda<BidirectionalConverter<Color2, AnimationVector4D>> implements Function1<ColorSpace, BidirectionalConverter<Color2, AnimationVector4D>> {

    /**
     * The single shared instance, which OklabKt exposes as its converter.
     */
    public static final OklabConverters oklabConvertersInstance = new OklabConverters();

    public OklabConverters() {
        super(1);
    }

    @Override
    public final BidirectionalConverter<Color2, AnimationVector4D> invoke(ColorSpace colorSpace) {
        Intrinsics.checkNotNullParameter(colorSpace, "colorSpace");
        // The forward direction does not depend on the target space, so one ToOklab is reused;
        // only the reverse direction gets a new FromOklab on each call.
        return ConverterFactory.create(ToOklab.toOklabInstance, new FromOklab(colorSpace));
    }
}
