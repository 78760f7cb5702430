package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Turns a failed Play services status into the exception a task fails with.
 */
public interface StatusExceptionConverter2 {
    Exception toException(Status status);
}
