/*
 * Derives a Typeface from a base typeface with an explicit weight and italic flag through
 * Typeface.create. A null base typeface throws, and a null result from the platform throws through
 * checkNotNullExpressionValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

public final class TypefaceFactory {
    public static final TypefaceFactory INSTANCE = new TypefaceFactory();

    public final Typeface createTypeface(Typeface baseTypeface, int weight, boolean italic) {
        Intrinsics.checkNotNullParameter(baseTypeface, "typeface");
        Typeface typeface = Typeface.create(baseTypeface, weight, italic);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(typeface, finalFontWeight, finalFontStyle)");
        return typeface;
    }
}
