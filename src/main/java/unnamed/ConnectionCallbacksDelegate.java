/*
 * Adapts a ConnectionCallbacks object to the BaseGmsClient.BaseConnectionCallbacks interface by
 * forwarding onConnected and onConnectionSuspended to it with their arguments unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import android.os.Bundle;

public final class ConnectionCallbacksDelegate implements BaseGmsClient.BaseConnectionCallbacks {

    /**
     * Receives every forwarded callback; the wrapper adds no state or filtering of its own.
     */
    public final ConnectionCallbacks delegate;

    public ConnectionCallbacksDelegate(ConnectionCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        delegate.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        delegate.onConnectionSuspended(i);
    }
}
