/*
 * Base sign-in callback whose three overrides all throw UnsupportedOperationException, so any
 * callback a subclass does not override fails when invoked.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInCallbackAdapter extends SignInCallbacksStub {
    @Override
    public void P0(GoogleSignInAccount googleSignInAccount, Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void g1(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void I0(Status status) {
        throw new UnsupportedOperationException();
    }
}
