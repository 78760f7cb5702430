package unnamed;

import android.content.Context;

/**
 * Context helper of the asset-pack component.
 */
public final class ApplicationContextUtils {
    private ApplicationContextUtils() {
    }

    /** The application's context of context (context itself where it has none). */
    public static Context b(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}
