/*
 * True only on the main thread; a thread with no Looper gets false.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadUtil {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
