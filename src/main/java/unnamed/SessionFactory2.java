package unnamed;

import com.evtevex.rider.pushOrdersImpl.data.dto.NotificationResponse;

public final class SessionFactory2 implements Factory<PushOrdersRepo> {
    public final Provider<AuthorizationRepository> resourceProvider;
    public final Provider<Mapper3<NotificationResponse, NotificationModel>> sessionProvider;
    public final Provider<PushOrdersApi> handlerProvider;

    public SessionFactory2(Provider<PushOrdersApi> provider, Provider<AuthorizationRepository> provider2, Provider<Mapper3<NotificationResponse, NotificationModel>> provider3) {
        this.handlerProvider = provider;
        this.resourceProvider = provider2;
        this.sessionProvider = provider3;
    }

    public static SessionFactory2 create(Provider<PushOrdersApi> provider, Provider<AuthorizationRepository> provider2, Provider<Mapper3<NotificationResponse, NotificationModel>> provider3) {
        return new SessionFactory2(provider, provider2, provider3);
    }

    public static PushOrdersRepo provide(PushOrdersApi pushOrdersApi, AuthorizationRepository authorizationRepository, Mapper3<NotificationResponse, NotificationModel> mapper) {
        return new PushOrdersRepo(pushOrdersApi, authorizationRepository, mapper);
    }

    @Override
    public PushOrdersRepo get() {
        return provide(this.handlerProvider.get(), this.resourceProvider.get(), this.sessionProvider.get());
    }
}
