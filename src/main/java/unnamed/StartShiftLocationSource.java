/*
 * Answers three questions asked when a shift starts: whether location must be blocked, what the
 * current location is, and whether location services are on. Each answer is delegated to injected
 * collaborators. The class keeps no state beyond the six references set in the constructor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StartShiftLocationSource implements StartShiftLocationProvider {
    public final Context appContext;

    public final RemoteConfig2 remoteConfig;

    public final CheckSettingsManager checkSettingsManager;

    public final GoalSource devOptionsApi;

    public final LocationApi locationApi;

    public final AuthorisationManager authorisationManager;

    public StartShiftLocationSource(Context appContext, RemoteConfig2 remoteConfig, CheckSettingsManager checkSettingsManager, GoalSource devOptionsApi, LocationApi locationApi, AuthorisationManager authorisationManager) {
        // Kotlin null checks: a null argument throws at once, with the parameter's name in the
        // message.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfig");
        Intrinsics.checkNotNullParameter(checkSettingsManager, "checkSettingsManager");
        Intrinsics.checkNotNullParameter(devOptionsApi, "devOptionsApi");
        Intrinsics.checkNotNullParameter(locationApi, "locationApi");
        Intrinsics.checkNotNullParameter(authorisationManager, "authorisationManager");
        this.appContext = appContext;
        this.remoteConfig = remoteConfig;
        this.checkSettingsManager = checkSettingsManager;
        this.devOptionsApi = devOptionsApi;
        this.locationApi = locationApi;
        this.authorisationManager = authorisationManager;
    }

    @Override
    public boolean shouldBlockLocation() {
        // Blocks only when the dev-options source reports unavailable and the remote privileged
        // list reports no privilege for the current courier ID. If isAvailable is true, the &&
        // short-circuits to false, so the privileged list is never consulted.
        return !devOptionsApi.isAvailable() && remoteConfig.getPrivilegedList().hasNoPrivilege(authorisationManager.getCourierId());
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public Object getStartShiftLocation(FragmentActivity host, Continuation<? super Location> continuation) {
        // The host activity is not used. The timeout is read from remote config on every call, and
        // the continuation is passed straight to locationApi, whose returned Object is returned as
        // is.
        return locationApi.getCurrentLocation(remoteConfig.getLocationTimeout().getStartShiftLocationTimeoutMillis(), continuation);
    }

    @Override
    public boolean isLocationEnabled() {
        // Uses the stored application context, so the result does not depend on any activity.
        return checkSettingsManager.isLocationEnabled(appContext);
    }
}
