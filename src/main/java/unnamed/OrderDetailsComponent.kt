/*
 * Wires the order details screen: inject resolves the screen's dependencies from the context,
 * builds the interactor and a new orders repository, and sets the fragment's navigator holder and
 * view model factory. A single instance is kept in the companion until clear drops it, and get
 * replaces it when called with a different application context. screenRouter lives as long as the
 * instance, so the fragment's navigator holder and every view model built by the factory share one
 * child router.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Optional

/**
 * The order details screen's graph, kept while the screen lives (OrderDetailsFragment clears it on
 * destroy): its view model over OrderDetailsInteractorImpl (the registry's order repository and the
 * app's managers) and OrderStepsBuilder, routed through MiscActivity's router, so its back closes
 * the screen; the screen's own child screens go through its navigator holder.
 */
class OrderDetailsComponent private constructor(private val context: Context) {

    /**
     * Created once per component, so it outlives a recreated fragment until clear drops the
     * instance.
     */
    private val screenRouter = Router()

    fun inject(fragment: OrderDetailsFragment) {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        // Built once per inject call and captured by the factory below, so every view model that
        // factory creates for this fragment shares the same interactor.
        val interactor = OrderDetailsInteractorImplFactory.provideInstance(
            context.getDependencyFromContext(TimeProvider::class).timeManager,
            context.getDependencyFromContext(ScreenComponent::class).screenFlow,
            ServiceLocator2.get(LocationManager2::class.java),
            ServiceLocator2.get(TrackManager::class.java),
            ServiceLocator2.get(StateManager::class.java),
            ServiceLocator2.get(AuthorisationManager::class.java),
            context,
            context.getDependencyFromContext(ActivenessApi2::class),
            ordersDataSource(networkApi),
            Preferences(context),
            context.getDependencyFromContext(OrderRepository::class)
        )
        val router = context.getDependencyFromContext(MiscNavigationApi::class).provideRouter()
        val confirmationLauncher = context.getDependencyFromContext(ConfirmationSheetLauncher::class)
        fragment.navigatorHolder = screenRouter.getNavigatorHolder()
        fragment.viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = OrderDetailsViewModel(interactor, OrderStepsBuilder(), router, confirmationLauncher, screenRouter, context.getDependencyFromContext(ReactionFeature::class))
                .also { it.errorHandler = Optional.ofNullable(networkApi.errorCallback) } as T
        }
    }

    /** The orders' repository on the courier API's client, built as OrdersComponent builds it. */
    private fun ordersDataSource(networkApi: NetworkApi): OrdersDataSource {
        val productMapper = ProductItemMapper(ChoiceMapper(), ToppingMapper2())
        // This one responseMapper instance fills two of OrdersRepoImpl's parameters below.
        val responseMapper = OrderResponseMapper(CustomerLocationMapper(), RestaurantMapper(), UserEntityMapper(), productMapper,
            LastTrackingMapper(), PossibleBonusMapper(), DeliveryTimeFlowMapper(), ConfirmationInfoMapper(), OrderCacheMapper(),
            LastTrackingCacheMapper(), ProductCacheMapper(), ChoiceCacheMapper(), ToppingMapper2(), PossibleCacheMapper())
        val entityMapper = OrderEntityMapper(CustomerLocationMapper(), RestaurantMapper(), UserMapper(), productMapper,
            LastTrackingEntityMapper(), PossibleBonusMapper(), DeliveryTimeFlowMapper(), ConfirmationInfoMapper())
        // Each call builds a new repository with new mappers; only the orders API service, the
        // navigator provider and the feature check come from outside.
        return OrdersRepoImpl(entityMapper, OrdersPriorityMapper(SequenceMapper()), responseMapper, OrderMapper(),
            OrderStateCacheMapper(), responseMapper, OrderCacheMapper(), OrderEntityToResponseMapper(),
            ClientPhoneResponseToEntityMapper(PhoneTypeMapper()), LastTrackingEntityMapper(),
            networkApi.createService(OrdersApi::class.java), NavigatorProviderFactory(context).create(), networkApi.featureCheck)
    }

    companion object {
        private var instance: OrderDetailsComponent? = null

        /**
         * takeIf keeps the cached component only if it was made for the same application context;
         * otherwise a new one replaces it, and the old screenRouter goes with it.
         */
        fun get(context: Context): OrderDetailsComponent =
            instance?.takeIf { it.context == context.applicationContext }
                ?: OrderDetailsComponent(context.applicationContext).also { instance = it }

        /**
         * The next get then builds a new component with a new screenRouter.
         */
        fun clear() {
            instance = null
        }
    }
}
