/*
 * Gives the more-menu screen its injector. The companion's from takes any context, wraps its
 * application context in RegistryAutoAcceptDependencies, and builds the generated component
 * through its Factory; injectAutoAcceptScreen then fills a MoreMenuFragment. Most dependencies are
 * looked up from the context on each call, TrackManager comes from ServiceLocator2, and the clock
 * and order manager are built anew each time they are asked for.
 */
package unnamed

import android.content.Context

/**
 * The more-menu's graph (DaggerAutoAcceptComponent, built over the app's
 * registry): the menu's view model on the profile's interactor, and the menu's entries.
 */
internal interface AutoAcceptComponent {
    fun injectAutoAcceptScreen(autoAcceptFragment: MoreMenuFragment)

    fun interface Factory {
        fun create(deps: AutoAcceptDependencies): AutoAcceptComponent
    }

    companion object {
        /**
         * The application context is taken here, so the dependencies never hold the context passed
         * in.
         */
        fun from(context: Context): AutoAcceptComponent =
            DaggerAutoAcceptComponent.builder().create(RegistryAutoAcceptDependencies(context.applicationContext))
    }
}

/** The graph's dependencies as the app's registry and service locator hold them. */
private class RegistryAutoAcceptDependencies(private val context: Context) : AutoAcceptDependencies {
    override fun getStorage(): NetworkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun getContext(): Context = context

    /**
     * Read from ServiceLocator2 rather than the context; returning a TrackManager as CourierScreen
     * requires TrackManager to be one.
     */
    override fun getAnalyticsTracker(): CourierScreen = ServiceLocator2.get(TrackManager::class.java)

    override fun getCrashReporter(): ActivenessApi2 = context.getDependencyFromContext(ActivenessApi2::class)

    override fun getImageLoader(): GoalSource = context.getDependencyFromContext(GoalSource::class)

    override fun getRepository(): ScreenComponent = context.getDependencyFromContext(ScreenComponent::class)

    /**
     * Not looked up: each call builds a new TooltipRepository over new Preferences of the
     * application context.
     */
    override fun getClock(): Scheduler = TooltipRepository(Preferences(context))

    override fun getUserRepository(): DualProvider = context.getDependencyFromContext(DualProvider::class)

    override fun getNavigationApi(): DatabaseHelper = context.getDependencyFromContext(DatabaseHelper::class)

    override fun getEventBus(): TabFactory = context.getDependencyFromContext(TabFactory::class)

    override fun getNotifier(): TabItem = context.getDependencyFromContext(TabItem::class)

    /**
     * Each call wraps the looked-up MainScreenEntryPoint in a new MainScreenController.
     */
    override fun getOrderManager(): ScreenController =
        MainScreenController(context.getDependencyFromContext(MainScreenEntryPoint::class))
}
