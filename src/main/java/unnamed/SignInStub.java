/*
 * Subclasses implement revokeAccess and toggleSignIn. dispatchTransaction runs one of them per
 * incoming transaction and neither reads the parcel nor writes a reply.
 */
package unnamed;

import android.os.Parcel;

/**
 * The sign-in revocation service's binder stub (play-services-auth's IRevocationService): call 1
 * is toggleSignIn, call 2 revokeAccess.
 */
public abstract class SignInStub extends BinderStub3 {
    public SignInStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    public abstract void revokeAccess();

    public abstract void toggleSignIn();

    @Override
    public boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        if (code == 1) {
            toggleSignIn();
        } else if (code == 2) {
            revokeAccess();
        } else {
            // Returning false tells the binder the code was not handled.
            return false;
        }
        return true;
    }
}
