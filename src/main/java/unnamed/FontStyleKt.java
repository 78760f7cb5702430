package unnamed;

public final class FontStyleKt {
    /**
     * Bold means fontWeight compares at or above xa2.b's unwrapped weight.
     */
    public static final int resolveFontStyle(xa2 fontWeight, int fontStyle) {
        d53.f(fontWeight, "fontWeight");
        boolean isBold = fontWeight.compareTo(unwrapFontWeight(xa2.b)) >= 0;
        return encodeStyleFlags(isBold, ua2.f(fontStyle, ua2.b.a()));
    }

    public static final xa2 unwrapFontWeight(xa2.a fontWeightHolder) {
        d53.f(fontWeightHolder, "<this>");
        return fontWeightHolder.f();
    }

    /**
     * Bold is bit 1 and italic is bit 2, so bold italic gives 3 and neither gives 0.
     */
    public static final int encodeStyleFlags(boolean isBold, boolean isItalic) {
        return (isBold && isItalic) ? 3 : isBold ? 1 : isItalic ? 2 : 0;
    }
}
