package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The confirmation screen's graph: its view model checks the code at the backend through the
 * registry's client ([ConfirmationRepositoryImpl]) and keeps the double code in the app's
 * preferences; failures go to the network's error callback.
 */
internal class ConfirmationComponent private constructor(private val context: Context) {

    fun createInteractor(): ConfirmationInteractor {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        val repository = ConfirmationRepositoryImpl(networkApi.createService(ConfirmationApi::class.java), networkApi.featureCheck)
        return ConfirmationInteractorImpl_Factory.newInstance(repository, Preferences(context))
    }

    fun inject(fragment: ConfirmationFragment) {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConfirmationViewModel(createInteractor(), ConfirmationResponseMapper(), LocalRouter())
                    .also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun get(context: Context) = ConfirmationComponent(context.applicationContext)
    }
}
