/*
 * Wires the orders data layer by hand, without generated code. Each inject call builds fresh
 * mappers and one OrdersRepoImpl over the orders API. It then sets that single repo instance into
 * both items of the target, so the repository calls and the order manager work over the same repo.
 */
package unnamed

import android.content.Context

/**
 * The orders' graph: fills OrderDataSource with the order calls (OrderRepositoryDelegate over
 * OrdersRepoImpl, on the courier API's authorised client and the orders database) and the
 * OrderManagerImpl that keeps the courier's order ids and sends the queued order states.
 */
interface OrdersComponent {
    fun inject(target: OrderDataSource)

    companion object {
        // Holding the application context keeps the component from retaining an activity.
        fun create(context: Context): OrdersComponent = OrdersComponentImpl(context.applicationContext)
    }
}

private class OrdersComponentImpl(private val context: Context) : OrdersComponent {

    override fun inject(target: OrderDataSource) {
        val networkApi = context.getDependencyFromContext(NetworkApi::class)
        // One product mapper instance is shared by the response mapper and the entity mapper.
        val productMapper = ProductItemMapper(ChoiceMapper(), ToppingMapper2())
        val responseMapper = OrderResponseMapper(CustomerLocationMapper(), RestaurantMapper(), UserEntityMapper(), productMapper,
            LastTrackingMapper(), PossibleBonusMapper(), DeliveryTimeFlowMapper(), ConfirmationInfoMapper(), OrderCacheMapper(),
            LastTrackingCacheMapper(), ProductCacheMapper(), ChoiceCacheMapper(), ToppingMapper2(), PossibleCacheMapper())
        val entityMapper = OrderEntityMapper(CustomerLocationMapper(), RestaurantMapper(), UserMapper(), productMapper,
            LastTrackingEntityMapper(), PossibleBonusMapper(), DeliveryTimeFlowMapper(), ConfirmationInfoMapper())
        // The same responseMapper instance fills two of OrdersRepoImpl's constructor slots.
        val repo = OrdersRepoImpl(entityMapper, OrdersPriorityMapper(SequenceMapper()), responseMapper, OrderMapper(),
            OrderStateCacheMapper(), responseMapper, OrderCacheMapper(), OrderEntityToResponseMapper(),
            ClientPhoneResponseToEntityMapper(PhoneTypeMapper()), LastTrackingEntityMapper(),
            networkApi.createService(OrdersApi::class.java), NavigatorProviderFactory(context).create(), networkApi.featureCheck)
        ItemSetters.setLeftItem(target, OrderRepositoryDelegate(repo))
        // networkApi.errorCallback is read when the lambda is invoked, not when this line runs.
        ItemSetters.setRightItem(target, OrderManagerImpl(Preferences(context),
            ErrorHandlerModule { networkApi.errorCallback }.provideErrorHandler(context),
            ServiceLocator2.get(BusPresenter::class.java), repo))
    }
}
