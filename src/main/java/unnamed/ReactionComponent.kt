package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The support sheet's graph (as the first commit's ScreenComponentImpl wires it): one interactor
 * over the reactions' repository on the authorised client and the app's preferences, for the
 * registry's presenter and the sheet's view model.
 */
interface ReactionComponent {
    fun inject(presenter: ReactionPresenter)

    fun inject(fragment: ReactionSheetFragment)

    companion object {
        fun get(context: Context): ReactionComponent = ReactionComponentImpl(context.applicationContext)
    }
}

private class ReactionComponentImpl(private val context: Context) : ReactionComponent {

    private val interactor: ReactionInteractor by lazy {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        ReactionInteractorImpl(
            ReactionRepoImpl(networkApi.createService(ProblemsApi::class.java), networkApi.featureCheck),
            Preferences(context)
        )
    }

    override fun inject(presenter: ReactionPresenter) {
        presenter.interactor = interactor
    }

    override fun inject(fragment: ReactionSheetFragment) {
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ReactionViewModel(
                interactor,
                context.getDependencyFromContext(DatabaseHelper::class).globalRouter,
                context.getDependencyFromContext(MiscNavigationApi::class),
                context.getDependencyFromContext(ScreenComponent::class).screenFlow,
                context.getDependencyFromContext(FragmentProvider2::class)
            ) as T
        }
    }
}
