/*
 * Static helpers that pass a Context, or a Context and an attribute id, straight to methods of
 * gk2; defaultFlags copies gk2.a once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public final class ContextHelper extends gk2 {

    @Deprecated
    public static final int defaultFlags;

    static {
        defaultFlags = gk2.a;
    }

    public static Context getAppContext(Context context) {
        return gk2.c(context);
    }

    public static Resources getResourcesFor(Context context) {
        return gk2.d(context);
    }

    @Deprecated
    public static int resolveInt(Context context, int attrRes) {
        return gk2.f(context, attrRes);
    }
}
