/*
 * Wires a confirmation sheet's factory. One interactor, taken from ConfirmationComponent on the
 * application context, serves both as the factory's navigator and as the dependency of each view
 * model that the factory's ViewModelProvider.Factory creates.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The confirmation sheet's graph: the interactor of the confirmation screen and the sheet's view
 * model over it.
 */
internal class ConfirmationSheetComponent private constructor(private val context: Context) {

    fun inject(factory: ConfirmationSheetFactory) {
        // Built once per inject call, so the navigator and every SingleCodeViewModel created from
        // this factory share the same interactor instance.
        val interactor = ConfirmationComponent.get(context).createInteractor()
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        factory.confirmationNavigator = interactor
        factory.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SingleCodeViewModel(interactor)
                .also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
        }
    }

    companion object {
        fun getInstance(context: Context) = ConfirmationSheetComponent(context.applicationContext)
    }
}
