/*
 * Interpolation helpers that blend platform text styles from a start value to a stop value at
 * fraction f.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionUtils {
    public static final PlatformParagraphStyle interpolateValue(PlatformParagraphStyle platformParagraphStyle, PlatformParagraphStyle platformParagraphStyle2, float f) {
        Intrinsics.checkNotNullParameter(platformParagraphStyle, "start");
        Intrinsics.checkNotNullParameter(platformParagraphStyle2, "stop");
        // When both flags are equal there is nothing to blend, so the start object itself is
        // returned.
        if (platformParagraphStyle.getIncludeFontPadding() == platformParagraphStyle2.getIncludeFontPadding()) {
            return platformParagraphStyle;
        }
        // The flags differ, so lerpDiscrete picks one of the two boolean values by fraction, and a
        // new style wraps the result.
        return new PlatformParagraphStyle(MathUtils.lerpDiscrete(Boolean.valueOf(platformParagraphStyle.getIncludeFontPadding()), Boolean.valueOf(platformParagraphStyle2.getIncludeFontPadding()), f).booleanValue());
    }

    public static final PlatformTextStyle createPair(ColorSource colorSource, PlatformParagraphStyle platformParagraphStyle) {
        return new PlatformTextStyle(colorSource, platformParagraphStyle);
    }

    public static final ColorSource interpolateSource(ColorSource colorSource, ColorSource colorSource2, float f) {
        Intrinsics.checkNotNullParameter(colorSource, "start");
        Intrinsics.checkNotNullParameter(colorSource2, "stop");
        // Color sources are not blended; the start value is returned whatever the fraction.
        return colorSource;
    }
}
