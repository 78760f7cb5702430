/*
 * Handles sign-in requests that arrive over Binder, and each public method first checks that the
 * caller is Google Play services. revokeAccess delegates to a helper built from the context.
 * toggleSignIn revokes access for a saved default account, or signs out with the default options
 * when no account is saved.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.common.util.UidVerifier;

public final class SignInServiceImpl extends SignInStub {
    public final Context context;

    public SignInServiceImpl(Context context) {
        this.context = context;
    }

    public final void checkCallerIsGooglePlay() {
        // The calling UID belongs to the process making the current Binder call, so this check
        // must run inside the incoming call before any work is done.
        if (!UidVerifier.isGooglePlayServicesUid(context, Binder.getCallingUid())) {
            int callingUid = Binder.getCallingUid();
            // 52 is only the initial buffer size, and a longer message still grows the builder.
            StringBuilder sb = new StringBuilder(52);
            sb.append("Calling UID ");
            sb.append(callingUid);
            sb.append(" is not Google Play services.");
            throw new SecurityException(sb.toString());
        }
    }

    @Override
    public final void revokeAccess() {
        // Runs before the revoke, so a rejected caller changes nothing.
        checkCallerIsGooglePlay();
        zbn.zbc(context).zbd();
    }

    @Override
    public final void toggleSignIn() {
        checkCallerIsGooglePlay();
        Storage cache = Storage.getInstance(context);
        GoogleSignInAccount account = cache.getSavedDefaultGoogleSignInAccount();
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        // With a saved account, its saved options are reused and its access is revoked.
        // Without one, the default sign-in options are signed out.
        if (account != null) {
            googleSignInOptions = cache.getSavedDefaultGoogleSignInOptions();
        }
        GoogleSignInClient client = GoogleSignIn.getClient(context, googleSignInOptions);
        if (account != null) {
            client.revokeAccess();
        } else {
            client.signOut();
        }
    }
}
