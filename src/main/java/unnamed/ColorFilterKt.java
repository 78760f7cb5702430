/*
 * Builds Compose color filters from a packed color and a blend mode. It also unwraps a Compose
 * filter back to the platform ColorFilter it holds.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class ColorFilterKt {
    public static final androidx.compose.ui.graphics.ColorFilter createColorFilter(long color, int blendMode) {
        ColorFilter filter;
        // On API 29 and up, the blend mode goes straight to a blend-mode filter factory. Older
        // releases instead convert the color to an ARGB int and the blend mode to a PorterDuff
        // mode.
        if (Build.VERSION.SDK_INT >= 29) {
            filter = BlendModeFilters.INSTANCE.create(color, blendMode);
        }
        else {
            filter = new PorterDuffColorFilter(ColorConversions.toArgb(color), BlendModeConversions.toPorterDuffMode(blendMode));
        }
        return new androidx.compose.ui.graphics.ColorFilter(filter);
    }
    
    public static final ColorFilter toNativeColorFilter(final androidx.compose.ui.graphics.ColorFilter colorFilter) {
        Intrinsics.checkNotNullParameter(colorFilter, "<this>");
        return colorFilter.getNativeColorFilter$ui_graphics_release();
    }
}
