package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The stub of SignInCallbacks: call 101 carries an account and a status, 102 and 103 a status
 * (which of g1 and I0 answers which the code does not say: declaration order is taken).
 */
public abstract class SignInCallbacksStub extends BinderStub3 implements SignInCallbacks {
    public SignInCallbacksStub() {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 101:
                GoogleSignInAccount account = ParcelHelper.readTypedObject(in, GoogleSignInAccount.CREATOR);
                P0(account, ParcelHelper.readTypedObject(in, Status.CREATOR));
                break;
            case 102:
                g1(ParcelHelper.readTypedObject(in, Status.CREATOR));
                break;
            case 103:
                I0(ParcelHelper.readTypedObject(in, Status.CREATOR));
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }
}
