package unnamed;

import android.content.Context;

/**
 * ServiceProvider2's graph: it gives a LocationController its interactor, the device's location
 * through Android's LocationManager or the fused provider as the root component's remote config
 * chooses.
 */
public final class DaggerServiceProvider2 implements ServiceProvider2 {
    private final LocationDependencies dependencies;

    private DaggerServiceProvider2(LocationDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static ServiceProvider2.Factory b() {
        return DaggerServiceProvider2::new;
    }

    @Override
    public void register(LocationController locationController) {
        Context context = dependencies.getContext();
        FieldAssigner3.assign(locationController, new LocationInteractorImpl(
                LocationUtils.Companion.getLocationManager(context),
                LocationUtils.Companion.getFusedLocationClient(context),
                dependencies.getRoot().getScreenFlow()));
    }
}
