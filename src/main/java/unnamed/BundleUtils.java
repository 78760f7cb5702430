package unnamed;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Static pass-throughs to the Bundle binder accessors. The bundle argument must not be null.
 */
public final class BundleUtils {

    /**
     * Returns the IBinder value associated with the given key, or null if no mapping of the desired type exists for the given key or a null value is explicitly associated with the key.
     *
     * @param bundle the bundle to read from
     * @param key    a String, or null
     * @return an IBinder value, or null
     */
    public static IBinder getBinder(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    /**
     * Inserts an IBinder value into the mapping of the underlying Bundle, replacing any existing value for the given key.
     *
     * @param bundle the bundle to write to
     * @param key    a String, or null
     * @param value an IBinder object, or null
     */
    public static void putBinder(Bundle bundle, String key, IBinder value) {
        bundle.putBinder(key, value);
    }

}
