package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilterKt {
    public static final WrappedColorFilter createColorFilter(long color, int blendMode) {
        ColorFilter filter;
        // From API 29 the filter uses the blend mode directly. Older versions need
        // PorterDuffColorFilter, which takes an ARGB int and a PorterDuff mode, so both values are
        // converted.
        if (Build.VERSION.SDK_INT >= 29) {
            filter = BlendModeFilters.INSTANCE.create(color, blendMode);
        }
        else {
            filter = new PorterDuffColorFilter(ColorConversions.toArgb(color), BlendModeConversions.toPorterDuffMode(blendMode));
        }
        return new WrappedColorFilter(filter);
    }
    
    /**
     * Returns the platform filter held by the wrapper.
     */
    public static final ColorFilter toNativeColorFilter(final WrappedColorFilter colorFilter) {
        NullChecks.checkNotNullParameter(colorFilter, "<this>");
        return colorFilter.getNativeFilter();
    }
}
