/*
 * Adjusts a platform Typeface when the loaded font's weight or style differs from what was
 * requested; any object that is not a Typeface is returned unchanged. It decides whether to
 * synthesize bold and whether to change style, and it returns the input if neither applies.
 * Otherwise it builds a new Typeface. Before API 28 it uses Typeface.create with combined style
 * flags. From API 28 it uses TypefaceFactory with an explicit weight and italic flag.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceStyleHelper
{
  public static final Object applyStyle(int paramInt1, Object paramObject, ReviewState paramReviewState, FontWeight paramFontWeight, int paramInt2)
  {
    Intrinsics.checkNotNullParameter(paramObject, "typeface");
    Intrinsics.checkNotNullParameter(paramReviewState, "font");
    Intrinsics.checkNotNullParameter(paramFontWeight, "requestedWeight");
    if (!(paramObject instanceof Typeface)) {
      return paramObject;
    }
    boolean bool1 = BreakMode.isAllOrWeight(paramInt1);
    boolean bool2;
    // Bold is synthesized only when the requested weight is at or above unwrapFontWeight's W600 and the
    // font's own weight is below it.
    if ((bool1) && (!Intrinsics.areEqual(paramReviewState.getPolicy(), paramFontWeight)) && (paramFontWeight.compareTo(FontStyleKt.unwrapFontWeight(FontWeight.Companion)) >= 0) && (paramReviewState.getPolicy().compareTo(FontStyleKt.unwrapFontWeight(FontWeight.Companion)) < 0)) {
      bool2 = true;
    } else {
      bool2 = false;
    }
    int k;
    // A style change applies only when BreakMode.isAllOrStyle accepts the first argument and the
    // requested style differs from the font's getIndex style.
    if ((BreakMode.isAllOrStyle(paramInt1)) && (!StyleValues.sameStyle(paramInt2, paramReviewState.getIndex()))) {
      k = 1;
    } else {
      k = 0;
    }
    if ((k == 0) && (!bool2)) {
      return paramObject;
    }
    Typeface localTypeface;
    if (Build.VERSION.SDK_INT < 28)
    {
      boolean bool3;
      // Below API 28, italic is requested only when a style change applies and the requested style
      // is italic. Otherwise only the bold flag can be set.
      if ((k == 0) || (!StyleValues.sameStyle(paramInt2, StyleValues.italic()))) {
        bool3 = false;
      } else {
        bool3 = true;
      }
      localTypeface = Typeface.create((Typeface)paramObject, FontStyleKt.encodeStyleFlags(bool2, bool3));
    }
    else
    {
      // With bold synthesis, the requested weight is used, e.g. W700 requested on a W400 font
      // gives 700. Without it, the font's own weight is kept.
      if (bool2) {
        paramInt1 = paramFontWeight.getWeight();
      } else {
        paramInt1 = paramReviewState.getPolicy().getWeight();
      }
      boolean bool3;
      // Uses the requested style when a style change applies; otherwise it keeps the font's own
      // style.
      if (k != 0) {
        bool3 = StyleValues.sameStyle(paramInt2, StyleValues.italic());
      } else {
        bool3 = StyleValues.sameStyle(paramReviewState.getIndex(), StyleValues.italic());
      }
      localTypeface = TypefaceFactory.INSTANCE.createTypeface((Typeface)paramObject, paramInt1, bool3);
    }
    Intrinsics.checkNotNullExpressionValue(localTypeface, "if (Build.VERSION.SDK_IN\u2026ht, finalFontStyle)\n    }");
    return localTypeface;
  }
}
