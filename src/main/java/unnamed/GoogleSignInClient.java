/*
 * Google Sign-In API client. Its sign-out and revoke calls pass a flag derived from a cached
 * availability mode. resolveAvailability probes Play Services once and stores 4, 3 or 2 in a
 * shared static, and later calls return that stored value. signOut and revokeAccess pass true only
 * when the mode is 3.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient extends GoogleApi<GoogleSignInOptions> {

    public static final rh9 Companion = new rh9(null);
    /**
     * Minimum Play Services version passed to the availability check.
     */
    private static final int API_12451000 = 12451000;
    /**
     * 1 means not yet resolved; the field is static, so once any instance resolves it, every
     * instance sees the result.
     */
    public static int cachedAvailability = 1;

    @RecentlyNonNull
    public Task<Void> signOut() {
        return PendingResultUtil.toVoidTask(
                zbm.zbg(asGoogleApiClient(), getApplicationContext(), resolveAvailability() == 3));
    }

    @RecentlyNonNull
    public Task<Void> revokeAccess() {
        return PendingResultUtil.toVoidTask(
                zbm.zbf(asGoogleApiClient(), getApplicationContext(), resolveAvailability() == 3));
    }

    /**
     * Works out once which implementation mode is available and caches the result.
     */
    public final synchronized int resolveAvailability() {
        if (cachedAvailability == 1) {
            final Context context = getApplicationContext();
            GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
            int h = apiAvailability.isGooglePlayServicesAvailable(context, API_12451000);
            // A result of 0 means Play Services is present and up to date, which selects mode 4.
            if (h == 0) {
                cachedAvailability = 4;
            } else if (apiAvailability.getErrorResolutionIntent(context, h, null) == null
                    && DynamiteModule.getLocalVersion(context, "com.google" + "." + "android" + "." + "gms" + "." + "auth" + "." + "api" + "." + "fallback") != 0) {
                // Mode 3 applies when the error has no resolution intent and the local fallback
                // auth module reports a nonzero version; any other error gives mode 2.
                cachedAvailability = 3;
            } else {
                cachedAvailability = 2;
            }
        }
        return cachedAvailability;
    }

    public GoogleSignInClient(Context context, GoogleSignInOptions signInOptions) {
        super(context, Auth.GOOGLE_SIGN_IN_API, signInOptions, new ApiExceptionMapper());
    }
}
