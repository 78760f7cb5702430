/*
 * Wraps a remote location delegate, returns its location and turns remote failures into unchecked
 * exceptions.
 */
package unnamed;

import android.location.Location;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class LocationWrapper {
    public final RemoteLocationDelegate delegate;

    public LocationWrapper(RemoteLocationDelegate remoteLocationDelegate) {
        this.delegate = remoteLocationDelegate;
    }

    @RecentlyNonNull
    public Location getLocation() {
        try {
            return this.delegate.getLocation();
        } catch (RemoteException e) {
            // RemoteException is checked; rethrowing it as the unchecked RuntimeRemoteException
            // keeps getLocation free of a throws clause.
            throw new RuntimeRemoteException(e);
        }
    }
}
