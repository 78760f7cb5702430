/*
 * Builds the problems screens' dependencies from ReactionsDependencies and hands them to the two
 * fragments. One interactor, made on first use, is shared by every view model the single factory
 * creates. attachNavigator and attachPresenter only set that factory (and, for ProblemsFragment,
 * the reaction handler), so the interactor is not built until a view model is first requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The problems screens' graph: the problems interactor over the courier API's problems paths,
 * and the view models of the problems list and of the text problem screen.
 */
internal class ReactionsComponentImpl(private val dependencies: ReactionsDependencies) : ReactionsComponent {

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build one
     * interactor; the network API is read once and used for both the service and the feature
     * check.
     */
    private val interactor: ReactionRepository2 by lazy {
        val networkApi = dependencies.networkApi
        ProblemsInteractorImpl(
            ProblemsRepoImpl(networkApi.createService(ProblemsApi::class.java), networkApi.featureCheck),
            dependencies.screenComponent.screenFlow,
            ServiceLocator2.get(ShiftManager::class.java),
            Preferences(dependencies.context),
            dependencies.trackManager
        )
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            ProblemsViewModel::class.java -> ProblemsViewModel(interactor, ProblemContentMapper(), ReactionSelectionMapper())
            TextProblemViewModel::class.java -> TextProblemViewModel(interactor)
            else -> throw IllegalArgumentException("$modelClass not found")
        }.also { it.errorHandler = Optional.of(dependencies.networkApi.errorCallback) } as T
    }

    override fun attachNavigator(activity: TextProblemFragment) {
        activity.viewModelFactory = viewModelFactory
    }

    override fun attachPresenter(fragment: ProblemsFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.appAction = dependencies.reactionHandler
    }
}
