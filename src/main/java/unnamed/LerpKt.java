/*
 * Blends two Compose Shadows by a fraction, interpolating color, offset and blur radius separately
 * before building a new Shadow.
 */
package unnamed;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.util.MathHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class LerpKt {

    public static final Shadow lerp(Shadow start, Shadow stop, float fraction) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(stop, "stop");
        // Blur is start + (stop - start) * fraction, for example 2 to 10 at 0.25 gives 4.
        return StyleValues.shadow(StyleValues.lerpColor(StyleValues.color(start), StyleValues.color(stop), fraction), StyleValues.lerpOffset(StyleValues.offset(start), StyleValues.offset(stop), fraction), MathHelpersKt.lerp(start.getBlurRadius(), stop.getBlurRadius(), fraction));
    }

}
