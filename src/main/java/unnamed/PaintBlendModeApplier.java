/*
 * Sets a Paint's blend mode from an int code turned into a BlendMode by BlendModeConverter.
 * Paint.setBlendMode exists from Android API 29, so callers need that level.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class PaintBlendModeApplier {
    /**
     * A single shared instance; the class keeps no state.
     */
    public static final PaintBlendModeApplier INSTANCE = new PaintBlendModeApplier();

    public final void applyBlendMode(Paint paint, int i) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        paint.setBlendMode(BlendModeConverter.toBlendMode(i));
    }
}
