/*
 * A LocationApi facade that forwards every call to the interactor field. The constructor passes
 * this instance to register on a ServiceProvider2 built from the context. Nothing in this class
 * assigns interactor, so it must be set from outside before any LocationApi method runs, because
 * each one goes through getInteractor.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LocationController implements LocationApi {

    /**
     * Public and non-final so it can be assigned after construction; it is null until then.
     */
    public LocationApi interactor;

    public LocationController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ServiceProvider2.Companion.create(context).register(this);
    }

    /**
     * A null interactor is reported through Intrinsics.throwUninitializedPropertyAccessException.
     * The null return is reached only if that call returns normally.
     */
    public final LocationApi getInteractor() {
        LocationApi configValue = interactor;
        if (configValue != null) {
            return configValue;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interactor");
        return null;
    }

    @Override // unnamed.LocationApi
    public Object getCurrentLocation(long timeout, Continuation<? super Location> continuation) {
        // Returns whatever the interactor returns; for this suspending-style call that may be a
        // coroutine suspension marker rather than a Location.
        return getInteractor().getCurrentLocation(timeout, continuation);
    }

    @Override // unnamed.LocationApi
    public void getLastLocation(Function1<? super Location, Unit> receiveLastLocation) {
        // The callback is null-checked here, before the call is delegated.
        Intrinsics.checkNotNullParameter(receiveLastLocation, "receiveLastLocation");
        getInteractor().getLastLocation(receiveLastLocation);
    }

    @Override // unnamed.LocationApi
    public void stopLocationUpdates() {
        // Like the other forwarding methods, this fails through getInteractor if interactor is
        // still unset.
        getInteractor().stopLocationUpdates();
    }

    @Override // unnamed.LocationApi
    public void release() {
        getInteractor().release();
    }

    @Override // unnamed.LocationApi
    public Flow<Location> requestLocation(long timeout, boolean flag) {
        return getInteractor().requestLocation(timeout, flag);
    }
}
