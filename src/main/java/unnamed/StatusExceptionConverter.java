package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

public class StatusExceptionConverter implements StatusExceptionConverter2 {
   @Override
   public final Exception toException(Status status) {
      // Returns the built exception; callers decide whether to throw it.
      return ApiExceptionUtil.fromStatus(status);
   }
}
