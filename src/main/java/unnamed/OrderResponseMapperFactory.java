/*
 * Factory that builds an OrderResponseMapper from eight mapper providers. get asks each provider
 * once and passes the results, in declaration order, to newInstance. create and newInstance are
 * static entry points for building the factory from providers or the mapper from ready instances.
 * A new mapper is built on every get; whether the inner mappers are shared depends on what each
 * provider returns.
 */
package unnamed;

import javax.inject.Provider;

public final class OrderResponseMapperFactory implements Provider<OrderResponseMapper> {
    public final Provider<CustomerLocationMapper> customerLocationMapperProvider;
    /**
     * Supplies the RestaurantMapper, passed second to the mapper.
     */
    public final Provider<RestaurantMapper> deliveryRewardMapperProvider;
    public final Provider<UserEntityMapper> userEntityMapperProvider;
    public final Provider<ProductItemMapper> productItemMapperProvider;
    /**
     * Supplies the LastTrackingMapper, passed fifth to the mapper.
     */
    public final Provider<LastTrackingMapper> deliveryTariffMapperProvider;
    public final Provider<PossibleBonusMapper> possibleBonusMapperProvider;
    public final Provider<DeliveryTimeFlowMapper> deliveryTimeFlowMapperProvider;
    public final Provider<ConfirmationInfoMapper> confirmationInfoMapperProvider;

    /**
     * Stores the providers without calling them; nothing is built until get.
     */
    public OrderResponseMapperFactory(Provider<CustomerLocationMapper> customerLocationMapperProvider, Provider<RestaurantMapper> deliveryRewardMapperProvider, Provider<UserEntityMapper> userEntityMapperProvider, Provider<ProductItemMapper> productItemMapperProvider, Provider<LastTrackingMapper> deliveryTariffMapperProvider, Provider<PossibleBonusMapper> possibleBonusMapperProvider, Provider<DeliveryTimeFlowMapper> deliveryTimeFlowMapperProvider, Provider<ConfirmationInfoMapper> confirmationInfoMapperProvider) {
        this.customerLocationMapperProvider = customerLocationMapperProvider;
        this.deliveryRewardMapperProvider = deliveryRewardMapperProvider;
        this.userEntityMapperProvider = userEntityMapperProvider;
        this.productItemMapperProvider = productItemMapperProvider;
        this.deliveryTariffMapperProvider = deliveryTariffMapperProvider;
        this.possibleBonusMapperProvider = possibleBonusMapperProvider;
        this.deliveryTimeFlowMapperProvider = deliveryTimeFlowMapperProvider;
        this.confirmationInfoMapperProvider = confirmationInfoMapperProvider;
    }

    /**
     * Static equivalent of the constructor, taking the same eight providers in the same order.
     */
    public static OrderResponseMapperFactory create (Provider<CustomerLocationMapper> customerLocationMapperProvider, Provider<RestaurantMapper> deliveryRewardMapperProvider, Provider<UserEntityMapper> userEntityMapperProvider, Provider<ProductItemMapper> productItemMapperProvider, Provider<LastTrackingMapper> deliveryTariffMapperProvider, Provider<PossibleBonusMapper> possibleBonusMapperProvider, Provider<DeliveryTimeFlowMapper> deliveryTimeFlowMapperProvider, Provider<ConfirmationInfoMapper> confirmationInfoMapperProvider) {
        return new OrderResponseMapperFactory(customerLocationMapperProvider, deliveryRewardMapperProvider, userEntityMapperProvider, productItemMapperProvider, deliveryTariffMapperProvider, possibleBonusMapperProvider, deliveryTimeFlowMapperProvider, confirmationInfoMapperProvider);
    }

    /**
     * Arguments go positionally into OrderResponseMapper's constructor; every parameter has a
     * distinct type, so a swapped pair fails to compile.
     */
    public static OrderResponseMapper newInstance(CustomerLocationMapper customerLocationMapper, RestaurantMapper deliveryRewardMapper, UserEntityMapper userEntityMapper, ProductItemMapper productItemMapper, LastTrackingMapper deliveryTariffMapper, PossibleBonusMapper possibleBonusMapper, DeliveryTimeFlowMapper deliveryTimeFlowMapper, ConfirmationInfoMapper confirmationInfoMapper) {
        return new OrderResponseMapper(customerLocationMapper, deliveryRewardMapper, userEntityMapper, productItemMapper, deliveryTariffMapper, possibleBonusMapper, deliveryTimeFlowMapper, confirmationInfoMapper);
    }

    @Override
    public OrderResponseMapper get() {
        // Calls each of the eight providers exactly once, in field order. For example, two calls
        // to get produce two separate mappers.
        return newInstance(customerLocationMapperProvider.get(), deliveryRewardMapperProvider.get(), userEntityMapperProvider.get(), productItemMapperProvider.get(), deliveryTariffMapperProvider.get(), possibleBonusMapperProvider.get(), deliveryTimeFlowMapperProvider.get(), confirmationInfoMapperProvider.get());
    }
}
