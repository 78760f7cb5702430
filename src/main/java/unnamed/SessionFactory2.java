/*
 * Dagger factory that assembles a PushOrdersRepo from a push API, an authorization repository and
 * a notification mapper.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

public final class SessionFactory2 implements Factory<PushOrdersRepo> {
    /**
     * Field names do not match contents: this holds the AuthorizationRepository, sessionProvider
     * holds the mapper and handlerProvider holds the PushNotifier.
     */
    public final Provider<AuthorizationRepository> resourceProvider;
    public final Provider<Mapper3<NotificationResponse, NotificationItem>> sessionProvider;
    public final Provider<PushNotifier> handlerProvider;

    /**
     * Parameters come in PushNotifier, AuthorizationRepository, mapper order, the same order
     * provide takes.
     */
    public SessionFactory2(Provider<PushNotifier> provider, Provider<AuthorizationRepository> provider2, Provider<Mapper3<NotificationResponse, NotificationItem>> provider3) {
        this.handlerProvider = provider;
        this.resourceProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static SessionFactory2 create(Provider<PushNotifier> provider, Provider<AuthorizationRepository> provider2, Provider<Mapper3<NotificationResponse, NotificationItem>> provider3) {
        return new SessionFactory2(provider, provider2, provider3);
    }

    public static PushOrdersRepo provide(PushNotifier pushOrdersApi, AuthorizationRepository authorizationRepository, Mapper3<NotificationResponse, NotificationItem> mapper) {
        return new PushOrdersRepo(pushOrdersApi, authorizationRepository, mapper);
    }

    @Override
    public PushOrdersRepo get() {
        // Each get pulls all three dependencies again and builds a new repository from them.
        return provide(this.handlerProvider.get(), this.resourceProvider.get(), this.sessionProvider.get());
    }
}
