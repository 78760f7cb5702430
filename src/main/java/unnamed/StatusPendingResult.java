/*
 * A PendingResult bound to a GoogleApiClient, whose failed result is the failure Status itself,
 * cast to Result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class StatusPendingResult extends BasePendingResult {
   public StatusPendingResult(GoogleApiClient googleApiClient) {
      super(googleApiClient);
   }

   @Override
   public final Result createFailedResult(Status status) {
      return (Result)status;
   }
}
