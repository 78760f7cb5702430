package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback extends SignInCallbackAdapter {
    public final StatusResultHolder holder;
    
    public StatusResultCallback(final StatusResultHolder holder) {
        super();
        this.holder = holder;
    }
    
    @Override
    public final void onResult(final Status result) {
        this.holder.setResult(result);
    }
}
