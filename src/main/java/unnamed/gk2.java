package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * ContextHelper's base: AndroidX's ContextCompat (UiSelectionView takes its divider through
 * ContextHelper.getDrawable) with the members ContextHelper reads under their short names.
 */
public class gk2 extends ContextCompat {

    /** No flags unless something sets them. */
    public static int a;

    public static Context c(Context context) {
        return context.getApplicationContext();
    }

    public static Resources d(Context context) {
        return context.getResources();
    }

    /** The theme attribute's resolved value. */
    public static int f(Context context, int attrRes) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, value, true);
        return value.data;
    }
}
