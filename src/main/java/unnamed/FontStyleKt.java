/*
 * Maps a font weight and style to a two-bit flag: bold when the weight is at least W600, italic
 * when the style equals italic. For example W700 upright gives 1, W400 italic gives 2, and W600
 * italic gives 3.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;

public final class FontStyleKt {
    public static final int resolveFontStyle(FontWeight fontWeight, int fontStyle) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        boolean isBold = fontWeight.compareTo(unwrapFontWeight(FontWeight.Companion)) >= 0;
        return encodeStyleFlags(isBold, StyleValues.sameStyle(fontStyle, StyleValues.italic()));
    }

    public static final FontWeight unwrapFontWeight(FontWeight.Companion fontWeightHolder) {
        Intrinsics.checkNotNullParameter(fontWeightHolder, "<this>");
        return fontWeightHolder.getW600();
    }

    public static final int encodeStyleFlags(boolean isBold, boolean isItalic) {
        return (isBold && isItalic) ? 3 : isBold ? 1 : isItalic ? 2 : 0;
    }
}
