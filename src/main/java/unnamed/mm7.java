/*
 * Converts a Status into an exception; implementations choose the exception type.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface mm7 {

    Exception a(Status status);
}
