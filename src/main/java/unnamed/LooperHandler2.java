/*
 * Handler subclass that adds no behaviour; its messages run on the thread of the Looper passed in.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler, связанный с переданным циклом
 */
public class LooperHandler2 extends Handler {
    public LooperHandler2(Looper looper) {
        super(looper);
    }

    /**
     * If the Callback's handleMessage returns true, the message stops there and
     * Handler.handleMessage is not called.
     */
    public LooperHandler2(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
