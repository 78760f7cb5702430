package unnamed;

import android.graphics.Typeface;

public final class FontFamilyResolver implements pd5 {
    @Override
    public Typeface a(xa2 fontWeight, int i) {
        d53.f(fontWeight, "fontWeight");
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public Typeface b(ji2 name, xa2 fontWeight, int i) {
        d53.f(name, "name");
        d53.f(fontWeight, "fontWeight");
        return createTypeface(name.g(), fontWeight, i);
    }

    /**
     * Returns Typeface.DEFAULT as is only when three things hold: the style equals companion.b(),
     * the weight equals xa2.b.c(), and there is no family name.
     */
    public final Typeface createTypeface(String str, xa2 fontWeight, int i) {
        Typeface typeface;
        ua2.a companion = ua2.b;
        if (ua2.f(i, companion.b()) && d53.b(fontWeight, xa2.b.c()) && (str == null || str.length() == 0)) {
            typeface = Typeface.DEFAULT;
            d53.e(typeface, "DEFAULT");
        } else {
            // A null name starts from Typeface.DEFAULT, but an empty name goes to Typeface.create
            // as given. Italic is set when the style equals companion.a().
            typeface = Typeface.create(str == null ? Typeface.DEFAULT : Typeface.create(str, 0), fontWeight.p(), ua2.f(i, companion.a()));
            d53.e(typeface, "create(\n            fami\u2026ontStyle.Italic\n        )");
        }
        return typeface;
    }
}
