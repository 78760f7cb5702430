/*
 * The time manager comes from the injected time provider, while the channel manager comes from
 * ServiceLocator2 instead.
 */
package unnamed;

/** The push orders' clock and notification channels. */
public final class PushTimeModule {
    public TimeManager provideTimeManager(TimeProvider timeProvider) {
        return timeProvider.getTimeManager();
    }

    public NotificationChannelManager provideNotificationChannelManager() {
        return ServiceLocator2.INSTANCE.get(NotificationChannelManager.class);
    }
}
