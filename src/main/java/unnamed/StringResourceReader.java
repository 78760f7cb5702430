package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Reads a string resource by name (GoogleServicesUtils' google_app_id): from the given package,
 * by default the app's own.
 */
public final class StringResourceReader {
    private StringResourceReader() {
    }

    public static String a(Context context) {
        return context.getPackageName();
    }

    /**
     * The string named name in packageName's resources, or null when there is none.
     */
    public static String b(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
