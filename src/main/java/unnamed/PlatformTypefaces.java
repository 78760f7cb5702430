package unnamed;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

/**
 * Makes the platform's typefaces (Compose 1.2's PlatformTypefaces; ui-text 1.1 has none): the
 * default family's and a named family's, of a weight and a style (a FontStyle's packed value).
 */
public interface PlatformTypefaces {
    Typeface a(FontWeight fontWeight, int fontStyle);

    Typeface b(GenericFontFamily name, FontWeight fontWeight, int fontStyle);
}
