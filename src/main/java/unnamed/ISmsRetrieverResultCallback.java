package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

/** Play services' ISmsRetrieverResultCallback binder interface (SmsRetrieverResultCallbackStub is its stub). */
public interface ISmsRetrieverResultCallback extends IInterface {
    void onStatus(Status status);
}
