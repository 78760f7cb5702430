/*
 * Adapts a location manager and a dev-options source into a SessionConfig. The location status
 * flow is captured once at construction and returned as is. The dev-options name is read from the
 * source's title on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class LocationProvider implements SessionConfig {

    public final StateFlow<ParcelableFlags> locationFlow;
    public final GoalSource devOptionsApi;

    public LocationProvider(LocationManager2 locationManager, GoalSource devOptionsApi) {
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(devOptionsApi, "devOptionsApi");
        this.devOptionsApi = devOptionsApi;
        // getLocationStatus is called only here, so every getLocationFlow call returns the same
        // StateFlow instance.
        this.locationFlow = locationManager.getLocationStatus();
    }

    @Override
    public String getDevOptionsName() {
        return devOptionsApi.getTitle();
    }

    @Override
    public StateFlow<ParcelableFlags> getLocationFlow() {
        return locationFlow;
    }
}
