package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class SmsRetrieverResultCallbackStub extends BinderStub3 implements ISmsRetrieverResultCallback {
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Only transaction code 1 is handled. Its parcel is read as a Status and passed to onStatus. Any
        // other code returns false.
        if (code == 1) {
            onStatus(ParcelHelper.readTypedObject(parcel, Status.CREATOR));
            return true;
        }
        return false;
    }

    public SmsRetrieverResultCallbackStub() {
        super("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
    }
}
