package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The location status state is read from the manager once, at construction. The dev-options name
 * is looked up on every call.
 */
public final class LocationProvider implements SessionConfig {

    public final ReadOnlyState<ParcelableFlags> locationFlow;
    public final GoalSource devOptionsApi;

    public LocationProvider(LocationManager2 locationManager, GoalSource devOptionsApi) {
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(devOptionsApi, "devOptionsApi");
        this.devOptionsApi = devOptionsApi;
        this.locationFlow = locationManager.getLocationStatus();
    }

    @Override
    public String getDevOptionsName() {
        return devOptionsApi.getTitle();
    }

    @Override
    public ReadOnlyState<ParcelableFlags> getLocationFlow() {
        return locationFlow;
    }
}
