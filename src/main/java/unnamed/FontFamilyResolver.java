/*
 * Maps an optional family name, a weight and a style value to an Android Typeface. a passes no
 * name, and b passes the generic family's name. createTypeface returns Typeface.DEFAULT for normal
 * style, normal weight and a null or empty name. Otherwise it builds a face from the base family
 * with the numeric weight and an italic flag.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import kotlin.jvm.internal.Intrinsics;

public final class FontFamilyResolver implements PlatformTypefaces {
    @Override
    public Typeface a(FontWeight fontWeight, int i) {
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public Typeface b(GenericFontFamily name, FontWeight fontWeight, int i) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return createTypeface(name.getName(), fontWeight, i);
    }

    public final Typeface createTypeface(String str, FontWeight fontWeight, int i) {
        Typeface typeface;
        StyleValues companion = StyleValues.INSTANCE;
        if (StyleValues.sameStyle(i, companion.normal()) && Intrinsics.areEqual(fontWeight, FontWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
        } else {
            // The name is first resolved in normal style, and the three-argument create then
            // applies the weight and italic flag; for example, weight 700 with italic style gives
            // bold italic.
            typeface = Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontWeight.getWeight(), StyleValues.sameStyle(i, companion.italic()));
            Intrinsics.checkNotNullExpressionValue(typeface, "create(\n            fami\u2026ontStyle.Italic\n        )");
        }
        return typeface;
    }
}
