package unnamed

import android.content.Context

/**
 * The shift screen's graph: AppComponent8, built over the app's registry
 * (ShiftDependencies below) and the managers registered in ServiceLocator2.
 */
internal interface ShiftComponent {
    fun inject(fragment: ShiftFragment)

    interface Factory {
        fun createComponent(dependencies: ShiftDependencies): ShiftComponent
    }

    companion object {
        fun from(context: Context): ShiftComponent =
            AppComponent8.builder().createComponent(RegistryShiftDependencies(context.applicationContext))
    }
}

/** The registry's client, clock, features and routers, the app's tracker and messages' count. */
private class RegistryShiftDependencies(private val context: Context) : ShiftDependencies {
    private val helper by lazy { ShiftNavigationHelper(ServiceLocator2.get(StateManager::class.java)) }

    override fun networkApi() = context.getDependencyFromContext(NetworkApi::class)
    override fun clock() = context.getDependencyFromContext(TimeProvider::class)
    override fun courierScreen() = ServiceLocator2.get(TrackManager::class.java)
    override fun context() = context
    override fun documentsNavigator() = context.getDependencyFromContext(DocumentsNavigator::class)
    override fun activenessApi() = context.getDependencyFromContext(ActivenessApi2::class)
    override fun orderRepository() = context.getDependencyFromContext(OrderRepository::class)
    override fun screenComponent() = context.getDependencyFromContext(ScreenComponent::class)
    override fun indexedFlowSource(): IndexedFlowSource = MessageComponent.newMessagesAmountRelay
    override fun locationTracker() = CheckSettingsManager()
    override fun goalSource() = context.getDependencyFromContext(GoalSource::class)
    override fun locationApi() = context.getDependencyFromContext(LocationApi::class)
    override fun navigationHelper(): NavigationHelper2 = helper
    override fun analyticsTracker() = context.getDependencyFromContext(WorkPreferencesApi::class)

    /** The free slots screen, as the registry hands it when the list opens it. */
    override fun eventLogger() = object : FreeSlotsApi {
        override fun createScreen(): Screen = context.getDependencyFromContext(FreeSlotsApi::class).createScreen()
    }

    override fun databaseHelper() = context.getDependencyFromContext(DatabaseHelper::class)
    override fun tabDelegate() = context.getDependencyFromContext(TabDelegate::class)
}
