/*
 * Derives a text line's pixel height from integer font metrics.
 */
package unnamed;

import android.graphics.Paint;
import kotlin.jvm.internal.Intrinsics;

public final class FontMetricsUtils {

    /**
     * Get font height from given metrics.
     */
    public static final int getFontHeight(Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(fontMetricsInt, "<this>");
        // Android reports ascent as negative above the baseline, so ascent -18 and descent 5 give
        // 5 - (-18) = 23.
        return fontMetricsInt.descent - fontMetricsInt.ascent;
    }
}
