/*
 * Tells whether the caller runs on the main thread by comparing its Looper to the main one.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadUtils {
    public static final boolean isMainThread() {
        return checkMainThread();
    }

    public static final boolean checkMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
