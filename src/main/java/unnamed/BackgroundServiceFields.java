/*
 * Static setters that write dependencies straight into BackgroundService's fields, one field per
 * method, with no checks or other logic. Each call replaces whatever the field held, and a null
 * argument is stored as given.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.service.BackgroundService;

public final class BackgroundServiceFields {

    public static void setAuthorisationManager(BackgroundService backgroundService, AuthorisationManager authorisationManager) {
        backgroundService.authorisationManager = authorisationManager;
    }

    public static void setLocationApi(BackgroundService backgroundService, LocationApi locationApi) {
        backgroundService.locationApi = locationApi;
    }

    public static void setMediators(BackgroundService backgroundService, Mediators list) {
        backgroundService.mediators = list;
    }

    public static void setPushOrdersApi(BackgroundService backgroundService, PushOrdersApi pushOrdersApi) {
        backgroundService.pushOrdersApi = pushOrdersApi;
    }

    public static void setRemoteConfig(BackgroundService backgroundService, RemoteConfig2 remoteConfig2) {
        backgroundService.remoteConfig = remoteConfig2;
    }
}
