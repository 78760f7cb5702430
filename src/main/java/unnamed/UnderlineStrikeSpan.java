/*
 * Character span that sets underline and strikethrough on the text paint from two flags fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
   public final boolean underlined;
   public final boolean strikethrough;

   public UnderlineStrikeSpan(boolean underlined, boolean strikethrough) {
      this.underlined = underlined;
      this.strikethrough = strikethrough;
   }

   @Override
   public void updateDrawState(TextPaint textPaint) {
      Intrinsics.checkNotNullParameter(textPaint, "textPaint");
      // Both flags are written every time, so a false flag turns off an underline or strike set
      // earlier on the same paint.
      textPaint.setUnderlineText(this.underlined);
      textPaint.setStrikeThruText(this.strikethrough);
   }
}
