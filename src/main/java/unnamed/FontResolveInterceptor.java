package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Adjusts a font request before it is resolved (the platform's font settings); {@link
 * FontInterceptors} holds the hooks that leave the request as it is.
 */
public interface FontResolveInterceptor {
    FontFamily interceptFontFamily(FontFamily fontFamily);

    FontWeight interceptFontWeight(FontWeight fontWeight);

    int interceptFontStyle(int fontStyle);

    int interceptFontSynthesis(int fontSynthesis);
}
