package unnamed;

import android.os.IInterface;

/** Play services maps' cancelable callback: told when the call fails or completes. */
public interface ResultCallbackInterface extends IInterface {
    void notifyFailure();

    void notifyComplete();
}
