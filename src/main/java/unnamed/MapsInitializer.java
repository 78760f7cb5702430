package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdateFactory;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class MapsInitializer {

    /**
     * Whether the map delegates have been set up in this process.
     */
    public static boolean initialized = false;

    /**
     * Sets up the map delegates once.
     *
     * @param context a context
     * @return {@link ConnectionResult#SUCCESS} if successful, otherwise the Play services error code
     * @throws com.google.android.gms.maps.model.RuntimeRemoteException if a delegate call fails remotely
     */
    public static synchronized int initialize(@RecentlyNonNull Context context) {
        // A null context throws here, before the flag is checked.
        Preconditions.checkNotNull(context, "Context is null");
        // With the method synchronized, setup succeeds at most once; later calls return SUCCESS at
        // once.
        if (initialized) {
            return ConnectionResult.SUCCESS;
        }
        try {
            MapDelegate d = MapDelegateFactory.create(context);
            CameraUpdateFactory.setDelegate(d.getCameraUpdateFactoryDelegate());
            BitmapDescriptors.setDelegate(d.getBitmapDescriptorFactoryDelegate());
            // Set only after both delegates are in place, so a failure leaves it false and the
            // next call retries.
            initialized = true;
            return ConnectionResult.SUCCESS;
        } catch (GooglePlayServicesNotAvailableException e) {
            // Play services being unavailable is reported as a code, not thrown.
            return e.errorCode;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
