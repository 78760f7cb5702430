package unnamed;

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

import javax.inject.Provider;

/** The push orders' network: their HTTP API and the token refresh, on the app's main client. */
public final class PushNetworkModule {
    public PushNotifier providePushNotifier(NetworkApi networkApi) {
        return networkApi.createService(PushNotifier.class);
    }

    public AuthorizationRepository provideFeatureCheck(NetworkApi networkApi) {
        return networkApi.getFeatureCheck();
    }
}
