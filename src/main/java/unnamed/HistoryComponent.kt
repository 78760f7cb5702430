/*
 * Gives two history screens their view model factories: HistoryFragment3 gets one that builds
 * HistoryViewModel, BonusDetailsDialog one that builds PendingOrderViewModel with a Gateway. Both
 * come from one helper that builds its dependencies only when create is called, and it holds the
 * application context.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The new order history's graph, a [DocumentsManager]: its view model and the
 * entry details' (the history interactor over the courier API's authorised client, the app's
 * router, the registry's navigation for an entry's order and appeal).
 */
class HistoryComponent private constructor(private val context: Context) : DocumentsManager {

    override fun registerCallback(callbackId: HistoryFragment3) {
        callbackId.viewModelFactory = factory { interactor, router -> HistoryViewModel(interactor, router) }
    }

    override fun unregisterCallback(callbackId: BonusDetailsDialog) {
        callbackId.viewModelFactory = factory { interactor, router ->
            PendingOrderViewModel(interactor, router, context.getDependencyFromContext(Gateway::class))
        }
    }

    /**
     * Each create call looks the network API up again and builds a new interactor and repository,
     * so two view models never share them.
     */
    private fun factory(create: (HistoryInteractor, GlobalRouter) -> ViewModelBase) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val networkApi = context.getDependencyFromContext(NetworkApi::class)
            val interactor = HistoryInteractorImpl(
                HistoryRepositoryImpl(networkApi.createService(HistoryOrdersApi::class.java), networkApi.featureCheck),
                DataModule().provideRemoteConfig(context.getDependencyFromContext(ScreenComponent::class)),
                ServiceLocator2.get(TrackManager::class.java),
                Preferences(context)
            )
            val router = context.getDependencyFromContext(DatabaseHelper::class).globalRouter
            // The error callback is set before the view model is returned, so it is in place
            // before the caller's first use.
            return create(interactor, router).also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
        }
    }

    companion object {
        /**
         * Keeps the application context rather than the one passed in.
         */
        fun documentsManager(context: Context): HistoryComponent = HistoryComponent(context.applicationContext)
    }
}
