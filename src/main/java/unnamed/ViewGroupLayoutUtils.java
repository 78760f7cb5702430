/*
 * Toggles layout suppression on a ViewGroup. On API 29 and later it calls the platform method
 * directly; on older releases it attempts the same call behind a flag that stops further attempts
 * after the first NoSuchMethodError.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupLayoutUtils {
    /**
     * Process-wide flag; once set to false it is never reset, so every later legacy call does
     * nothing.
     */
    public static boolean suppressLayoutSupported = true;

    // On older releases the method may be missing; stop calling it once that is known.
    @SuppressLint("NewApi")
    public static void suppressLayoutLegacy(ViewGroup viewGroup, boolean suppress) {
        if (suppressLayoutSupported) {
            try {
                viewGroup.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(suppress);
        } else {
            suppressLayoutLegacy(viewGroup, suppress);
        }
    }

    public static ViewContainer createLayoutSuppressor(ViewGroup viewGroup) {
        return new ViewGroupContainer(viewGroup);
    }
}
