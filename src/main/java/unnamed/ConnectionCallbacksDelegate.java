package unnamed;

import android.os.Bundle;

public final class ConnectionCallbacksDelegate implements ConnectionApi.ConnectionCallbacks {

    public final ConnectionClient delegate;

    public ConnectionCallbacksDelegate(ConnectionClient delegate) {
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
