package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The tariffs screen's graph: the incentives interactor over the courier API's incentives paths,
 * and the view models of the screen and of its two tabs (current and finished incentives). The
 * screen obtains it (its tabs find the same one) and releases it when it is destroyed. The
 * self-employment application-url screen takes its text state from it too.
 */
internal class DependencyComponent private constructor(private val registry: ComponentResolver) {

    private val networkApi: NetworkApi by lazy { registry.resolve(NetworkApi::class) }

    private val interactor: RequestsRepository by lazy {
        IncentivesInteractorImpl(
            IncentivesFactory.newInstance(
                networkApi.createService(IncentivesApi::class.java),
                networkApi.featureCheck,
                IncentiveActualResponseMapper(),
                IncentivePastResponseMapper()
            )
        )
    }

    private val viewModelFactory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            EmptyBaseComponent::class.java -> EmptyBaseComponent()
            ProductPageViewModel::class.java -> ProductPageViewModel(interactor, IncentiveItemsMapper())
            IncentivesPastViewModel::class.java -> IncentivesPastViewModel(interactor, OrderHistoryMapper())
            TextState::class.java -> TextState()
            else -> throw IllegalArgumentException("$modelClass not found")
        }.also { it.errorHandler = Optional.of(networkApi.errorCallback) } as T
    }

    fun inject(fragment: TariffsFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: IncentiveFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: OrdersFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    fun inject(fragment: FillApplicationUrlFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    companion object {
        private var component: DependencyComponent? = null

        /**
         * The graph kept since the tariffs screen obtained it, for the application it was built
         * from (the application-url screen never releases it); built on the first call.
         */
        fun obtain(appContext: Context): DependencyComponent {
            val registry = (appContext as ComponentApplication).appComponent()
            return component?.takeIf { it.registry === registry } ?: DependencyComponent(registry).also { component = it }
        }

        fun build(appContext: Context): DependencyComponent = obtain(appContext)

        fun from(appContext: Context): DependencyComponent = obtain(appContext)

        operator fun get(appContext: Context): DependencyComponent = obtain(appContext)

        fun release() {
            component = null
        }
    }
}
