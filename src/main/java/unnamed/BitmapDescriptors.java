/*
 * Static factory for p50 values backed by one process-wide delegate. setDelegate must run first.
 * After that, fromBitmap and fromResourceId pass their input to the delegate and wrap its result
 * in a p50.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.graphics.Bitmap;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptors
{
    /**
     * Set only by the first setDelegate call with a non-null value.
     */
    public static IBitmapDescriptorFactoryDelegate delegate;
    
    @RecentlyNonNull
    public static p50 fromBitmap(@RecentlyNonNull final Bitmap bitmap) {
        Preconditions.checkNotNull(bitmap, "image must not be null");
        try {
            return new p50(getDelegate().fromBitmap(bitmap));
        }
        catch (RemoteException ex) {
            // RemoteException is checked, so it is rethrown unchecked.
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @RecentlyNonNull
    public static p50 fromResourceId(final int n) {
        try {
            return new p50(getDelegate().fromResource(n));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    public static IBitmapDescriptorFactoryDelegate getDelegate() {
        // Throws until setDelegate has stored a delegate.
        return Preconditions.checkNotNull(BitmapDescriptors.delegate, "IBitmapDescriptorFactory is not initialized");
    }
    
    public static void setDelegate(final IBitmapDescriptorFactoryDelegate factoryDelegate) {
        // Later calls are ignored once a delegate is stored. A null argument throws from
        // checkNotNull.
        if (BitmapDescriptors.delegate == null) {
            BitmapDescriptors.delegate = Preconditions.checkNotNull(factoryDelegate, "delegate must not be null");
        }
    }
}
