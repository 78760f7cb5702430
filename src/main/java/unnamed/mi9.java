/*
 * Declares a binder interface with three callbacks that each receive a Google Sign-In Status; P0
 * also receives the GoogleSignInAccount.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public interface mi9 extends IInterface {
    void P0(GoogleSignInAccount account, Status status);
    void I0(Status status);
    void g1(Status status);
}
