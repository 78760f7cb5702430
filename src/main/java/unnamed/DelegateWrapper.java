/*
 * Wraps a remote delegate so that equality and hashing are decided on the remote side, turning
 * RemoteException into the unchecked RuntimeRemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class DelegateWrapper {
    public final RemoteObjectDelegate delegate;

    public final boolean equals(Object obj) {
        // A null or non-DelegateWrapper argument returns false before any remote call is made.
        if (!(obj instanceof DelegateWrapper)) {
            return false;
        }
        try {
            // Only the two delegates are compared, through the remote call.
            return this.delegate.remoteEquals(((DelegateWrapper) obj).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final int hashCode() {
        try {
            // The hash is taken from the remote object, not computed locally.
            return this.delegate.remoteHashCode();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The delegate is passed through Preconditions.checkNotNull before it is stored.
     */
    public DelegateWrapper(RemoteObjectDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }
}
