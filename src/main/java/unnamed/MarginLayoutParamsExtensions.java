/*
 * Static wrappers that read and write the start and end margins of MarginLayoutParams. Android
 * resolves these against layout direction: start is left in left-to-right layouts.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginLayoutParamsExtensions {
    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return params.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams params) {
        return params.getMarginStart();
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams params, int marginEnd) {
        params.setMarginEnd(marginEnd);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams params, int marginStart) {
        params.setMarginStart(marginStart);
    }
}
