/*
 * Binder-style interface delivering a result Bundle to onResult.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult(Bundle bundle);
}
