package unnamed;

import android.os.Binder;

public final class BinderCallHelper {
    /** Calls the provider; on a SecurityException retries once with the calling identity cleared. */
    public static Object callWithIdentityFallback(BinderValueProvider valueProvider) {
        try {
            return valueProvider.zza();
        } catch (SecurityException e) {
            // The cleared identity is restored in finally even if the retry throws; a second
            // SecurityException propagates.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return valueProvider.zza();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
