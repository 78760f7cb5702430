package unnamed;

import android.content.Context;
import android.location.Location;

public final class LocationController implements LocationApi {

    public ConfigValue interactor;

    /**
     * The constructor never sets interactor itself. Every LocationApi method goes through
     * getInteractor, which reports an error while interactor is still null.
     */
    public LocationController(Context context) {
        Checks.checkParameter(context, "context");
        ServiceProvider2.Companion.getInstance(context).register(this);
    }

    /**
     * A null interactor is reported through Checks.throwUninitialized. The null return is reached
     * only if that call returns normally.
     */
    public final ConfigValue getInteractor() {
        ConfigValue configValue = interactor;
        if (configValue != null) {
            return configValue;
        }
        Checks.throwUninitialized("interactor");
        return null;
    }

    @Override // unnamed.LocationApi
    public Object requestLastLocation(long timeout, SuspendCallback<? super Location> continuation) {
        return getInteractor().requestLastLocation(timeout, continuation);
    }

    @Override // unnamed.LocationApi
    public void getLastLocation(UnaryFunction<? super Location, UnitValue> receiveLastLocation) {
        Checks.checkParameter(receiveLastLocation, "receiveLastLocation");
        getInteractor().getLastLocation(receiveLastLocation);
    }

    @Override // unnamed.LocationApi
    public void start() {
        getInteractor().start();
    }

    @Override // unnamed.LocationApi
    public void stop() {
        getInteractor().stop();
    }

    @Override // unnamed.LocationApi
    public Object requestLocation(long timeout, boolean flag, SuspendCallback<? super Flow2<? extends Location>> continuation) {
        return getInteractor().requestLocation(timeout, flag);
    }
}
