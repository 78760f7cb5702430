/*
 * Binder-style interface, extending IInterface, whose single callback receives a Request.
 */
package unnamed;

import android.os.IInterface;

public interface ResultListener3 extends IInterface {
    void deliverResult(Request request);
}
