package unnamed

import android.content.Context

/**
 * The support sheet's graph (ScreenComponentImpl, built over the app's
 * registry): one interactor over the reactions' repository on the authorised client and the app's
 * preferences, for the registry's presenter and the sheet's view model.
 */
interface ReactionComponent {
    fun inject(presenter: ReactionPresenter)

    fun inject(fragment: ReactionSheetFragment)

    fun interface Factory {
        fun create(dependencies: ReactionDependencies): ReactionComponent
    }

    companion object {
        fun get(context: Context): ReactionComponent =
            ScreenComponentImpl.factory().create(RegistryReactionDependencies(context.applicationContext))
    }
}

/** The graph's dependencies as the app's registry holds them. */
private class RegistryReactionDependencies(private val context: Context) : ReactionDependencies {
    override fun context(): Context = context

    override fun networkApi(): NetworkApi = context.getDependencyFromContext(NetworkApi::class)

    override fun navigationApi(): DatabaseHelper = context.getDependencyFromContext(DatabaseHelper::class)

    override fun miscNavigationApi(): MiscNavigationApi = context.getDependencyFromContext(MiscNavigationApi::class)

    override fun screenComponent(): ScreenComponent = context.getDependencyFromContext(ScreenComponent::class)

    override fun fragmentProvider(): FragmentProvider2 = context.getDependencyFromContext(FragmentProvider2::class)
}
