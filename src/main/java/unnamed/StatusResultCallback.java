/*
 * Forwards the Status received through g1 to setResult on the StatusPendingResult given at
 * construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends SignInCallbackAdapter {
    public final StatusPendingResult holder;
    
    public StatusResultCallback(final StatusPendingResult holder) {
        super();
        this.holder = holder;
    }
    
    @Override
    public final void g1(final Status result) {
        this.holder.setResult(result);
    }
}
