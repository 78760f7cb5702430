/*
 * Each factory turns a module method into a javax Provider that calls the method again on every
 * get() and reads its inputs from the given providers at that moment. Nothing is cached in these
 * factories.
 */
package unnamed;


import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

import javax.inject.Provider;

/** The push orders' graph's factories (PushOrdersComponent), each over its module. */
final class PushNotifierFactory {
    private PushNotifierFactory() {
    }

    static Provider<PushNotifier> create(PushNetworkModule module, Provider<NetworkApi> networkApi) {
        return () -> module.providePushNotifier(networkApi.get());
    }
}

final class PushFeatureCheckFactory {
    private PushFeatureCheckFactory() {
    }

    static Provider<AuthorizationRepository> create(PushNetworkModule module, Provider<NetworkApi> networkApi) {
        return () -> module.provideFeatureCheck(networkApi.get());
    }
}

final class NotificationMapperFactory {
    private NotificationMapperFactory() {
    }

    static Provider<Mapper3<NotificationResponse, NotificationItem>> create() {
        // A constructor reference, so each get() returns a new NotificationMapper.
        return NotificationMapper::new;
    }
}

final class TimeManagerFactory {
    private TimeManagerFactory() {
    }

    static Provider<TimeManager> create(PushTimeModule module, Provider<TimeProvider> timeProvider) {
        return () -> module.provideTimeManager(timeProvider.get());
    }
}

final class NotificationChannelManagerFactory {
    private NotificationChannelManagerFactory() {
    }

    static Provider<NotificationChannelManager> create(PushTimeModule module) {
        // Needs no inputs, so the provider only calls the module method.
        return module::provideNotificationChannelManager;
    }
}
