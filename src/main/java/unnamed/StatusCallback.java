/*
 * Binder interface whose single method delivers a Google Play services Status.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onStatus(Status status);
}
