/*
 * Shifts font weights by a fixed signed offset during font resolution and leaves style, family and
 * synthesis to the shared defaults in FontInterceptors. Instances behave as values: equality, hash
 * and string form depend only on the adjustment.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    /**
     * Signed offset added to every resolved weight.
     */
    public final int fontWeightAdjustment;

    @Override // unnamed.FontResolveInterceptor
    public int interceptFontStyle(int generic) {
        return FontInterceptors.interceptFontStyle(this, generic);
    }

    @Override // unnamed.FontResolveInterceptor
    public FontFamily interceptFontFamily(FontFamily fontFamily) {
        return FontInterceptors.interceptFontFamily(this, fontFamily);
    }

    @Override // unnamed.FontResolveInterceptor
    public int interceptFontSynthesis(int weight) {
        return FontInterceptors.interceptFontSynthesis(this, weight);
    }

    @Override // unnamed.FontResolveInterceptor
    public FontWeight interceptFontWeight(FontWeight fontWeight) {
        int adjusted;
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        int i = this.fontWeightAdjustment;
        // An adjustment of zero or Integer.MAX_VALUE returns the given weight object itself and
        // builds no new one.
        if (i == 0 || i == Integer.MAX_VALUE) {
            return fontWeight;
        }
        // The sum is clamped to 1..1000: weight 700 with adjustment 400 gives 1100, coerced to
        // 1000, and weight 100 with adjustment -300 gives -200, coerced to 1.
        adjusted = RangesKt.coerceIn(fontWeight.getWeight() + this.fontWeightAdjustment, 1, 1000);
        return new FontWeight(adjusted);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) other).fontWeightAdjustment;
    }

    public int hashCode() {
        return this.fontWeightAdjustment;
    }

    public String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ')';
    }

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }
}
