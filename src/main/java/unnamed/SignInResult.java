/*
 * Holds a sign-in outcome: a Google account, which may be null, and the Status exposed through
 * HasStatus. Both are public fields that no constructor assigns.
 */
package unnamed;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResult implements HasStatus {

    public GoogleSignInAccount account;
    public Status status;

    @RecentlyNullable
    public GoogleSignInAccount getAccount() {
        return account;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
