package unnamed;

import android.text.Spanned;
import android.text.TextPaint;

import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;

/**
 * The rule ui-text's LayoutIntrinsics keeps private: a non-zero width grows by half a pixel where
 * letter spacing (a span or the paint's) applies, as the platform's measure leaves it out.
 */
public final class MaxIntrinsicWidthRule {
    private MaxIntrinsicWidthRule() {
    }

    public static boolean b(float width, CharSequence text, TextPaint paint) {
        if (width == 0f) {
            return false;
        }
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (spanned.nextSpanTransition(-1, text.length(), LetterSpacingSpanPx.class) != text.length()
                    || spanned.nextSpanTransition(-1, text.length(), LetterSpacingSpanEm.class) != text.length()) {
                return true;
            }
        }
        return paint.getLetterSpacing() != 0f;
    }
}
