/*
 * Exposes a Google Play services Status describing an outcome.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
    Status getStatus();
}
