/*
 * Callback that passes the Status it receives through I0 straight to its StatusPendingResult via
 * setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends SignInCallbackAdapter {
    public final StatusPendingResult resultHolder;

    public StatusResultCallback2(StatusPendingResult resultHolder) {
        super();
        this.resultHolder = resultHolder;
    }

    @Override
    public final void I0(Status status) {
        this.resultHolder.setResult(status);
    }
}
