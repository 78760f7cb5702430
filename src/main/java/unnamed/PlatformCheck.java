/*
 * Decides once, at class load, whether android.os.Build can be loaded, and exposes the answer as a
 * constant.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class PlatformCheck {
    // True when the Android framework class android.os.Build can be loaded.
    public static final boolean IS_ANDROID;

    static {
        Object result;
        try {
            result = Class.forName("android.os.Build");
        } catch (Throwable e) {
            // Any Throwable, such as ClassNotFoundException, is wrapped as a Kotlin Result failure
            // instead of propagating.
            result = ResultKt.createFailure(e);
        }
        // Only a failure marks the platform as not Android.
        IS_ANDROID = !(result instanceof Result.Failure);
    }

    public static final boolean isAndroid() {
        return IS_ANDROID;
    }
}
