/*
 * Handler that, for message code 1, asks GoogleApiAvailability for the Play services status and
 * shows the library's error notification when that status is user-resolvable. Any other code is
 * only logged as a warning.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import com.google.android.gms.common.GoogleApiAvailability;

@SuppressLint({"HandlerLeak"})
public final class GoogleApiAvailabilityHandler extends Handler {
  public final GoogleApiAvailability apiAvailability;
  public final Context appContext;

  public GoogleApiAvailabilityHandler(GoogleApiAvailability apiAvailability, Context context) {
    // Takes the calling thread's looper if it has one, otherwise the main looper, so construction
    // on a looper-less thread still gets a valid looper.
    super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.apiAvailability = apiAvailability;
    // Keeps the application context, not the one passed in.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message message) {
    int i = message.what;
    if (i != 1) {
      StringBuilder sb = new StringBuilder(50);
      sb.append("Don't know how to handle this message: ");
      sb.append(i);
      Log.w("GoogleApiAvailability", sb.toString());
    } else {
      int status = apiAvailability.isGooglePlayServicesAvailable(this.appContext);
      // Success and non-resolvable errors post no notification.
      if (this.apiAvailability.isUserResolvableError(status)) {
        this.apiAvailability.showErrorNotification(this.appContext, status);
      }
    }
  }

}
