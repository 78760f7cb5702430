package unnamed;

public final class NavigationFactory implements Provider2<ActionFlow<AppLifecycleEvent>> {
    /**
     * A null lifecycleEvents() result throws instead of being provided.
     */
    public static ActionFlow<AppLifecycleEvent> provideNavigation(EventChannels eventChannels) {
        return Preconditions5.checkNotNullFromProvides(eventChannels.lifecycleEvents());
    }
}
