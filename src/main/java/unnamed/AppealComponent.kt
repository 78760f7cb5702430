package unnamed

import android.content.Context

/**
 * The appeal's graph (AppealComponentImpl, built over the app's registry): the
 * appeal screen's view model on AppealInteractor2, and the delay sheet's.
 */
interface AppealComponent {
    fun inject(problemsDialogFragment: ProblemsDialogFragment)

    fun inject(appealFragment: AppealFragment)

    fun interface Factory {
        fun create(dependencies: AppealDependencies): AppealComponent
    }

    companion object {
        fun from(context: Context): AppealComponent =
            AppealComponentImpl.factory().create(RegistryAppealDependencies(context.applicationContext))
    }
}

/** The graph's dependencies as the app's registry holds them. */
private class RegistryAppealDependencies(private val context: Context) : AppealDependencies {
    override fun context(): Context = context

    override fun networkApi(): NetworkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun screenComponent(): ScreenComponent = context.getDependencyFromContext(ScreenComponent::class)

    override fun trackManager(): TrackManager = ServiceLocator2.get(TrackManager::class.java)

    override fun fragmentDependency(): FragmentProvider2 = context.getDependencyFromContext(FragmentProvider2::class)
}
