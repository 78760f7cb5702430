package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptors
{
    /**
     * Set through setDelegate; once stored, the delegate is never replaced.
     */
    public static s8a delegate;
    
    @RecentlyNonNull
    public static p50 fromBitmap(@RecentlyNonNull final Bitmap bitmap) {
        ih5.k(bitmap, "image must not be null");
        try {
            // Binder failures are rethrown as the unchecked RuntimeRemoteException.
            return new p50(getDelegate().O0(bitmap));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    @RecentlyNonNull
    public static p50 fromResourceId(final int n) {
        try {
            return new p50(getDelegate().o(n));
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
    
    /**
     * The message given to ih5.k names the case where no delegate has been set.
     */
    public static s8a getDelegate() {
        return ih5.k(BitmapDescriptors.delegate, "IBitmapDescriptorFactory is not initialized");
    }
    
    public static void setDelegate(final s8a factoryDelegate) {
        // Once a delegate is stored, later calls change nothing.
        if (BitmapDescriptors.delegate == null) {
            BitmapDescriptors.delegate = ih5.k(factoryDelegate, "delegate must not be null");
        }
    }
}
