/*
 * Kotlin-style extension helpers that set a View's left and right padding, or its top and bottom
 * padding, to one value while reading back and keeping the other two sides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ViewPaddingExtensions {
    public static final void setPaddingHorizontal(View $this$setPaddingHorizontal, int paddingHorizontal) {
        Intrinsics.checkNotNullParameter($this$setPaddingHorizontal, "$this$setPaddingHorizontal");
        // Example: a view with padding 4, 8, 4, 8 (left, top, right, bottom) given 16 ends as 16,
        // 8, 16, 8.
        $this$setPaddingHorizontal.setPadding(paddingHorizontal, $this$setPaddingHorizontal.getPaddingTop(), paddingHorizontal, $this$setPaddingHorizontal.getPaddingBottom());
    }

    public static final void setPaddingVertical(View $this$setPaddingVertical, int paddingVertical) {
        Intrinsics.checkNotNullParameter($this$setPaddingVertical, "$this$setPaddingVertical");
        $this$setPaddingVertical.setPadding($this$setPaddingVertical.getPaddingLeft(), paddingVertical, $this$setPaddingVertical.getPaddingRight(), paddingVertical);
    }
}
