/*
 * Static helper that writes the bounds of the text between start and end into the given Rect
 * through Paint.getTextBounds. The method is static, so callers need no instance.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;

public final class TextMeasureUtils {
    public static final TextMeasureUtils INSTANCE = new TextMeasureUtils();

    public static final void measureTextBounds(Paint paint, CharSequence text, int start, int end, Rect rect) {
        paint.getTextBounds(text, start, end, rect);
    }
}
