/*
 * Client-side Binder proxy for the Google sign-in service. Each method packs a callbacks binder
 * and the sign-in options into a Parcel, then sends it through the base class as a numbered
 * transaction.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends BinderTransactor {
    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
    }

    public final void signIn(SignInCallbacks signInCallbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, signInCallbacks);
        ParcelHelper.writeParcelable(data, googleSignInOptions);
        // The transaction codes 102 and 103 must match the method numbering on the service side.
        // Writes must also stay in this order: callbacks first, then options.
        transact(102, data);
    }

    public final void revokeAccess(SignInCallbacks signInCallbacks, GoogleSignInOptions googleSignInOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, signInCallbacks);
        ParcelHelper.writeParcelable(data, googleSignInOptions);
        transact(103, data);
    }
}
