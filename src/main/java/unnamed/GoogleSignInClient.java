package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

public class GoogleSignInClient extends com.google.android.gms.common.api.b<GoogleSignInOptions> {

    public static final rh9 Companion = new rh9(null);
    private static final int API_12451000 = 12451000;
    /**
     * Static, so one result is shared by all clients. 1 means not yet resolved. Once replaced by
     * 2, 3 or 4, the value is never resolved again.
     */
    public static int cachedAvailability = 1;

    @RecentlyNonNull
    public ex7<Void> signOut() {
        // The last argument is true only when the resolved mode is 3.
        return e75.c(
                gi9.a(b(), m(), resolveAvailability() == 3));
    }

    @RecentlyNonNull
    public ex7<Void> revokeAccess() {
        return e75.c(
                gi9.b(b(), m(), resolveAvailability() == 3));
    }

    /**
     * Works out once which implementation mode is available and caches the result.
     */
    public final synchronized int resolveAvailability() {
        if (cachedAvailability == 1) {
            final Context context = m();
            ak2 apiAvailability = ak2.n();
            int h = apiAvailability.h(context, API_12451000);
            // A result of 0 from h gives mode 4, and the other checks are skipped.
            if (h == 0) {
                cachedAvailability = 4;
            } else if (apiAvailability.b(context, h, null) == null
                    && DynamiteModule.a(context, "com.google" + "." + "android" + "." + "gms" + "." + "auth" + "." + "api" + "." + "fallback") != 0) {
                // Mode 3 needs both conditions: b returned null, and the DynamiteModule check gave
                // a non-zero result. Otherwise the mode is 2.
                cachedAvailability = 3;
            } else {
                cachedAvailability = 2;
            }
        }
        return cachedAvailability;
    }

    public GoogleSignInClient(Context context, GoogleSignInOptions signInOptions) {
        super(context, sv.c, signInOptions, new ep());
    }
}
