/*
 * Builds a new PushOrdersInteractorImpl on each get from four injected providers. It resolves the
 * repository, time manager, channel manager and context in that order, then passes them to the
 * constructor. Unlike the module-based factories, the result gets no null check. Nothing is
 * cached, so two calls give two interactors.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ProvidePushOrdersInteractorFactory implements Provider<PushOrdersInteractorImpl> {
    public final Provider<NotificationChannelManager> channelManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<PushOrdersRepository> repoProvider;
    public final Provider<TimeManager> timeManagerProvider;

    public ProvidePushOrdersInteractorFactory(Provider<PushOrdersRepository> repoProvider, Provider<TimeManager> timeManagerProvider, Provider<NotificationChannelManager> channelManagerProvider, Provider<Context> contextProvider) {
        this.repoProvider = repoProvider;
        this.timeManagerProvider = timeManagerProvider;
        this.channelManagerProvider = channelManagerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static factory that keeps the same argument order as the constructor.
     */
    public static ProvidePushOrdersInteractorFactory create(Provider<PushOrdersRepository> repoProvider, Provider<TimeManager> timeManagerProvider, Provider<NotificationChannelManager> channelManagerProvider, Provider<Context> contextProvider) {
        return new ProvidePushOrdersInteractorFactory(repoProvider, timeManagerProvider, channelManagerProvider, contextProvider);
    }

    /**
     * Builds the interactor directly from ready values, with no providers involved.
     */
    public static PushOrdersInteractorImpl newInstance(PushOrdersRepository pushOrdersRepository, TimeManager timeManager, NotificationChannelManager notificationChannelManager, Context context) {
        return new PushOrdersInteractorImpl(pushOrdersRepository, timeManager, notificationChannelManager, context);
    }

    @Override
    public PushOrdersInteractorImpl get() {
        return newInstance(this.repoProvider.get(), this.timeManagerProvider.get(), this.channelManagerProvider.get(), this.contextProvider.get());
    }
}
