package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * Play services' ISignInCallbacks binder interface (SignInCallbacksStub is its stub): the sign-in result, and the
 * statuses of the service's two other calls.
 */
public interface SignInCallbacks extends IInterface {
    void P0(GoogleSignInAccount account, Status status);

    void g1(Status status);

    void I0(Status status);
}
