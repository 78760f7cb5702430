/*
 * Injection module that supplies services in three ways. Two come from accessors on objects passed
 * in. One is built from a Context. The rest are looked up by class in ServiceLocator2.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ServiceModule3 {
    public final TimeManager provideTimeManager(TimeProvider timeManagerApi) {
        Intrinsics.checkNotNullParameter(timeManagerApi, "timeManagerApi");
        // Delegates to the passed object's accessor and returns its result unchanged.
        return timeManagerApi.getTimeManager();
    }

    public final LocationManager2 provideLocationApi() {
        // Looked up by class key in ServiceLocator2 on every call.
        return ServiceLocator2.get(LocationManager2.class);
    }

    public final Preferences provideLocationManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Creates a new Preferences on every call.
        return new Preferences(context);
    }

    public final RemoteConfig2 provideExperimentsRepository(ScreenComponent experimentsApi) {
        Intrinsics.checkNotNullParameter(experimentsApi, "experimentsApi");
        // Returns whatever the passed object's getScreenFlow gives.
        return experimentsApi.getScreenFlow();
    }

    public final ShiftManager provideRouteApi() {
        return ServiceLocator2.get(ShiftManager.class);
    }

    public final PhotoManager provideAccountApi() {
        return ServiceLocator2.get(PhotoManager.class);
    }

    public final SelfieManager provideAnalyticsApi() {
        return ServiceLocator2.get(SelfieManager.class);
    }

    public final AuthorisationManager provideExperimentsApi() {
        return ServiceLocator2.get(AuthorisationManager.class);
    }

    public final AlarmManager provideSessionApi() {
        return ServiceLocator2.get(AlarmManager.class);
    }
}
