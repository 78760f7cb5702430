/*
 * Wires the tariff screen. The creator receives the app's dependencies, and registering an
 * ItemsFragment gives it a view model factory. That factory builds a TariffsViewModel over the
 * tariff service, three mappers and the network's error callback.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The tariff description's graph (ServiceFactory10): ItemsFragment's view model over the tariff
 * API of the app's network.
 */
object ServiceComponents {

    @JvmStatic
    fun factory(): ServiceFactory10.Creator = ServiceFactory10.Creator { dependencies ->
        object : ServiceFactory10 {
            override fun register(itemsFragment: ItemsFragment) {
                // The network is read once, when the fragment is registered, and each later view
                // model is built over it.
                val network = dependencies.api
                itemsFragment.viewModelFactory = object : ViewModelProvider.Factory {
                    // Whatever modelClass is asked for, each call builds a new TariffsViewModel
                    // with its own interactor and tariff service.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val viewModel = TariffsViewModel(
                            TariffsInteractor(network.createService(TariffApi::class.java)),
                            TariffDescriptionMapper(),
                            TariffBlockMapper(),
                            TariffCommentMapper()
                        )
                        // A null error callback becomes an empty Optional, so the field is never
                        // null.
                        viewModel.errorHandler = Optional.ofNullable(network.errorCallback)
                        @Suppress("UNCHECKED_CAST")
                        return viewModel as T
                    }
                }
            }
        }
    }
}
