/*
 * Each static hook hands back the font family, style or synthesis value it is given, unchanged.
 * The interceptor argument is never read, so a null interceptor works too.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The {@link FontResolveInterceptor} hooks that change nothing. */
public final class FontInterceptors {
    public static FontFamily interceptFontFamily(FontResolveInterceptor interceptor, FontFamily fontFamily) {
        return fontFamily;
    }

    public static int interceptFontStyle(FontResolveInterceptor interceptor, int fontStyle) {
        return fontStyle;
    }

    public static int interceptFontSynthesis(FontResolveInterceptor interceptor, int fontSynthesis) {
        return fontSynthesis;
    }
}
