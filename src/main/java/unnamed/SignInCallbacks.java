package unnamed;

import android.os.IInterface;

/** Play services' ISignInCallbacks binder interface; SignInServiceProxy hands it on as a binder. */
public interface SignInCallbacks extends IInterface {
}
