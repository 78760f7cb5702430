/*
 * Android binder interface that hands back either a Bundle result or a status notification, each
 * together with a ResultReceiverStub.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback3 extends IInterface {
    void onBundleResult(Bundle bundle, ResultReceiverStub receiverStub);

    void onStatus(ResultReceiverStub resultReceiverStub);
}
