/*
 * Wraps a Typeface in a TypefaceSpan through one shared instance, rejecting null before the span
 * is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/**
 * A factory to create a [TypefaceSpan].
 *
 */
public final class TypefaceSpanFactory {

    public static final TypefaceSpanFactory instance = new TypefaceSpanFactory();

    public final TypefaceSpan createTypefaceSpan(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        return new TypefaceSpan(typeface);
    }
}
