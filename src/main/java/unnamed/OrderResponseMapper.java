/*
 * Converts one network order response in two ways. map builds the domain OrderEntity: it copies
 * scalar fields, converts enums by constant name and hands nested objects to the injected entity
 * mappers. mapOrder builds the cache graph, made of an order row plus tracking, bonus, product,
 * choice and topping rows tied to the order id. The two paths share no mutable state, since each
 * call reads only the response and the final mapper fields, so they can be called in any order.
 * The full constructor null-checks the eight entity mappers but not the six cache mappers.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ConfirmationInfoEntity;
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;
import com.evtevex.rider.commonModels.order.entity.DeliveryRewardEntity;
import com.evtevex.rider.commonModels.order.entity.DeliveryTimeFlowEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity;
import com.evtevex.rider.commonModels.order.entity.UserEntity;
import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ConfirmationInfoResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.DeliveryRewardResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.LastTrackingResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.OrderResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.PossibleBonusResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ProductItemResponse;
import com.evtevex.rider.ordersImpl.data.remote.dto.ToppingResponse;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Преобразует ответ заказа в сущность и в данные кеша
 */
public final class OrderResponseMapper {
    /**
     * Entity mappers that map uses for nested objects; each one is null-checked in the full
     * constructor.
     */
    public final CustomerLocationMapper customerLocationMapper;
    public final RestaurantMapper restaurantMapper;
    public final UserEntityMapper userEntityMapper;
    public final ProductItemMapper productItemMapper;
    public final LastTrackingMapper lastTrackingMapper;
    public final PossibleBonusMapper possibleBonusMapper;
    public final DeliveryTimeFlowMapper deliveryTimeFlowMapper;
    public final ConfirmationInfoMapper confirmationInfoMapper;
    /**
     * This field and the five cache mappers after it are used only by mapOrder and stored without
     * a null check, so a null one shows up only as a NullPointerException when mapOrder reaches
     * it.
     */
    public final OrderCacheMapper orderCacheMapper; //зависимость
    public final LastTrackingCacheMapper lastTrackingCacheMapper;
    public final ProductCacheMapper productCacheMapper;
    public final ChoiceCacheMapper choiceCacheMapper;
    public final ToppingMapper2 toppingCacheMapper;
    public final PossibleCacheMapper possibleCacheMapper;

    /**
     * @param item order response to be mapped to an entity
     * @return mapped entity value
     */
    public OrderEntity map(final OrderResponse item) {
        // Rejects a null item before any field is read.
        Intrinsics.checkNotNullParameter(item, "item");
        // Scalar fields are copied exactly as the response returns them, with no defaulting or
        // trimming.
        String id = item.getId();
        String number = item.getNumber();
        OffsetDateTime createdAt = item.getCreatedAt();
        // The nested location goes to the mapper as it is; this method does not check it for null.
        CustomerLocationEntity customerLocation = this.customerLocationMapper.toEntity(item.getCustomerLocation());
        String phone = item.getPhone();
        String address = item.getAddress();
        String street = item.getStreet();
        String house = item.getHouse();
        String postalCode = item.getPostalCode();
        double discountAmount = item.getDiscountAmount();
        // The enum is converted by name: valueOf throws IllegalArgumentException if
        // OrderEntity.PaymentTypeEntity has no constant with that name. A null payment type fails
        // earlier, at name().
        String paymentTypeName = item.getPaymentType().name();
        OrderEntity.PaymentTypeEntity paymentType = OrderEntity.PaymentTypeEntity.valueOf(paymentTypeName);
        double change = item.getChange();
        double total = item.getTotal();
        double amountOwedToVendor = item.getAmountOwedToVendor();
        double totalPrice = item.getTotalPrice();
        String commentsCustomer = item.getCommentsCustomer();
        String commentsTrafficDirector = item.getCommentsTrafficDirector();
        // Payment scheme follows the same by-name rule, so every response scheme constant needs a
        // matching OrderEntity.PaymentScheme constant.
        String paymentSchemeName = item.getPaymentScheme().name();
        OrderEntity.PaymentScheme paymentScheme = OrderEntity.PaymentScheme.valueOf(paymentSchemeName);
        String orderVendorCode = item.getOrderVendorCode();
        RestaurantEntity restaurant = this.restaurantMapper.toEntity(item.getRestaurant());
        UserEntity user = this.userEntityMapper.map(item.getUser());
        Iterable lastTrackingResponses = item.getLastTracking();
        // collectionSizeOrDefault gives the source size when the source is a Collection and 10
        // otherwise. For example, 3 tracking entries give an initial capacity of 3.
        Collection lastTrackingEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastTrackingResponses, 10));
        Iterator lastTrackingIterator = lastTrackingResponses.iterator();

        // Each tracking response becomes exactly one entity, in source order. A null tracking list
        // fails at iterator().
        while (lastTrackingIterator.hasNext()) {
            LastTrackingResponse it = (LastTrackingResponse) lastTrackingIterator.next();
            lastTrackingEntities.add(this.lastTrackingMapper.map(it));
        }

        // The working ArrayList goes through toList before being handed to OrderEntity. Products
        // and bonuses below follow the same collect-then-toList pattern.
        List lastTracking = CollectionsKt.toList(lastTrackingEntities);
        Iterable productItemResponses = item.getProductItems();
        Collection productItemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productItemResponses, 10));
        Iterator productItemIterator = productItemResponses.iterator();

        // Products use productItemMapper.toEntity, one entity per response item in the same order,
        // so duplicates stay duplicated.
        while (productItemIterator.hasNext()) {
            ProductItemResponse it = (ProductItemResponse) productItemIterator.next();
            productItemEntities.add(this.productItemMapper.toEntity(it));
        }

        List productItems = CollectionsKt.toList(productItemEntities);
        double latitude = item.getLatitude();
        double longitude = item.getLongitude();
        String discountCode = item.getDiscountCode();
        String voucherCode = item.getVoucherCode();
        double voucherAmount = item.getVoucherAmount();
        double deliveryFee = item.getDeliveryFee();
        // deliveryVat, the three Boolean flags and totalWeight are boxed, so a null from the
        // response reaches the entity unchanged. readyToPickUp and preorder are primitives.
        Integer deliveryVat = item.getDeliveryVat();
        double serviceFee = item.getServiceFee();
        double serviceTax = item.getServiceTax();
        double containerCharge = item.getContainerCharge();
        double subtotal = item.getSubtotal();
        boolean preorder = item.isPreorder();
        // Status uses the same by-name conversion as payment type, so an unknown or null status
        // fails the same way.
        String statusName = item.getStatus().name();
        OrderEntity.Status status = OrderEntity.Status.valueOf(statusName);
        // Bonuses are mapped one for one through possibleBonusMapper; an empty list gives an empty
        // entity list.
        Iterable possibleBonusResponses = item.getPossibleBonuses();
        Collection possibleBonusEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(possibleBonusResponses, 10));
        Iterator possibleBonusIterator = possibleBonusResponses.iterator();

        while (possibleBonusIterator.hasNext()) {
            PossibleBonusResponse it = (PossibleBonusResponse) possibleBonusIterator.next();
            possibleBonusEntities.add(this.possibleBonusMapper.map(it));
        }

        List possibleBonuses = CollectionsKt.toList(possibleBonusEntities);
        DeliveryTimeFlowEntity deliveryTimeFlow = this.deliveryTimeFlowMapper.map(item.getDeliveryTimeFlow());

        // A null delivery reward still produces a DeliveryRewardEntity, built with a null pickup
        // amount, so the entity never holds a null reward.
        DeliveryRewardResponse deliveryRewardResponse = item.getDeliveryReward();
        DeliveryRewardEntity deliveryReward = new DeliveryRewardEntity(
                deliveryRewardResponse == null ? null : deliveryRewardResponse.getPickupAmount());
        OffsetDateTime acceptTillDateTime = item.getAcceptTillDateTime();
        String partnerOrderId = item.getPartnerOrderId();
        // Confirmation stays null when the response has none; only a present one goes through
        // confirmationInfoMapper.
        ConfirmationInfoEntity confirmation = null;
        ConfirmationInfoResponse confirmationResponse = item.getConfirmation();
        if (confirmationResponse != null) {
            confirmation = this.confirmationInfoMapper.map(confirmationResponse);
        }

        // Return state is optional: null stays null, and otherwise it is converted by name, which
        // throws IllegalArgumentException for a name that OrderEntity.ReturnStatus lacks.
        OrderEntity.ReturnStatus returnStatus = null;
        OrderResponse.ReturnStatus returnState = item.getReturnState();
        if (returnState != null) {
            returnStatus = OrderEntity.ReturnStatus.valueOf(returnState.name());
        }

        Boolean orderReturnAvailable = item.getOrderReturnAvailable();
        Boolean showOrderDetails = item.getShowOrderDetails();
        Boolean showPrice = item.getShowPrice();
        boolean readyToPickUp = item.isReadyToPickUp();
        Integer totalWeight = item.getTotalWeight();
        // Arguments are positional and must follow OrderEntity's constructor order; the null after
        // status fills a slot that no response field supplies.
        return new OrderEntity(id, number, createdAt, customerLocation, phone, address, street, house, postalCode,
                discountAmount, paymentType, change, total, amountOwedToVendor, totalPrice, commentsCustomer,
                commentsTrafficDirector, paymentScheme, orderVendorCode, restaurant, user, lastTracking, productItems,
                latitude, longitude, discountCode, voucherCode, voucherAmount, deliveryFee, deliveryVat, serviceFee,
                serviceTax, containerCharge, subtotal, preorder, status, null, possibleBonuses, deliveryTimeFlow,
                deliveryReward, acceptTillDateTime, partnerOrderId, confirmation, returnStatus, orderReturnAvailable,
                showOrderDetails, showPrice, readyToPickUp, totalWeight);
    }

    /** The response mapper alone (OrderResponseMapperFactory's): the cache mappers are the stateless defaults. */
    public OrderResponseMapper(CustomerLocationMapper customerLocationMapper, RestaurantMapper restaurantMapper, UserEntityMapper userEntityMapper, ProductItemMapper productItemMapper, LastTrackingMapper lastTrackingMapper, PossibleBonusMapper possibleBonusMapper, DeliveryTimeFlowMapper deliveryTimeFlowMapper, ConfirmationInfoMapper confirmationInfoMapper) {
        // Delegates to the full constructor with fresh instances of the six cache mappers, created
        // for each mapper built this way.
        this(customerLocationMapper, restaurantMapper, userEntityMapper, productItemMapper, lastTrackingMapper, possibleBonusMapper, deliveryTimeFlowMapper, confirmationInfoMapper,
                new OrderCacheMapper(), new LastTrackingCacheMapper(), new ProductCacheMapper(), new ChoiceCacheMapper(), new ToppingMapper2(), new PossibleCacheMapper());
    }

    public OrderResponseMapper(final CustomerLocationMapper customerLocationMapper, final RestaurantMapper restaurantMapper, final UserEntityMapper userEntityMapper, final ProductItemMapper productItemMapper, final LastTrackingMapper lastTrackingMapper, final PossibleBonusMapper possibleBonusMapper, final DeliveryTimeFlowMapper deliveryTimeFlowMapper, final ConfirmationInfoMapper confirmationInfoMapper,
            OrderCacheMapper orderCacheMapper, LastTrackingCacheMapper lastTrackingCacheMapper, ProductCacheMapper productCacheMapper,
            ChoiceCacheMapper choiceCacheMapper, ToppingMapper2 toppingCacheMapper, PossibleCacheMapper possibleCacheMapper) {
        super();
        // Only the eight entity mappers are checked, and a null one throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(customerLocationMapper, "customerLocationMapper");
        Intrinsics.checkNotNullParameter(restaurantMapper, "restaurantMapper");
        Intrinsics.checkNotNullParameter(userEntityMapper, "userEntityMapper");
        Intrinsics.checkNotNullParameter(productItemMapper, "productItemMapper");
        Intrinsics.checkNotNullParameter(lastTrackingMapper, "lastTrackingMapper");
        Intrinsics.checkNotNullParameter(possibleBonusMapper, "possibleBonusMapper");
        Intrinsics.checkNotNullParameter(deliveryTimeFlowMapper, "deliveryTimeFlowMapper");
        Intrinsics.checkNotNullParameter(confirmationInfoMapper, "confirmationInfoMapper");
        this.customerLocationMapper = customerLocationMapper;
        this.restaurantMapper = restaurantMapper;
        this.userEntityMapper = userEntityMapper;
        this.productItemMapper = productItemMapper;
        this.lastTrackingMapper = lastTrackingMapper;
        this.possibleBonusMapper = possibleBonusMapper;
        this.deliveryTimeFlowMapper = deliveryTimeFlowMapper;
        this.confirmationInfoMapper = confirmationInfoMapper;
        this.orderCacheMapper = orderCacheMapper;
        this.lastTrackingCacheMapper = lastTrackingCacheMapper;
        this.productCacheMapper = productCacheMapper;
        this.choiceCacheMapper = choiceCacheMapper;
        this.toppingCacheMapper = toppingCacheMapper;
        this.possibleCacheMapper = possibleCacheMapper;
    }

    /**
     * Every child row is keyed by the response's order id. Tracking and bonus lists are iterated
     * without a null check, so they must be non-null. Choices and toppings from all products are
     * flattened into single order-level lists.
     */
    public final OrderFullRoom mapOrder(OrderResponse item) {
        String orderId = item.getId();
        // The choice and topping lists collect rows across all products, so they are created once,
        // before the product loop, rather than per product.
        List<ChoiceRoom> orderChoices = new ArrayList<>();
        List<ToppingRoom> orderToppings = new ArrayList<>();

        // The order row comes from orderCacheMapper alone; child rows are built separately and
        // joined only in OrderFullRoom.
        OrderRoom order = orderCacheMapper.map(item);
        List<LastTrackingResponse> lastTracking = item.getLastTracking();
        // Each list is sized to its response list up front; an empty tracking list yields an empty
        // row list, not null.
        List<LastTrackingRoom> trackings = new ArrayList<>(lastTracking.size());
        for (LastTrackingResponse lastTrackingResponse : lastTracking) {
            trackings.add(lastTrackingCacheMapper.map(lastTrackingResponse, orderId));
        }

        List<PossibleBonusResponse> possibleResponses = item.getPossibleBonuses();
        List<PossibleBonus> possibleBonuses = new ArrayList<>(possibleResponses.size());
        // Every bonus response becomes one row carrying the order id; nothing is deduplicated, so
        // repeated bonuses give repeated rows.
        for (PossibleBonusResponse possibleResponse : possibleResponses) {
            possibleBonuses.add(possibleCacheMapper.map(possibleResponse, orderId));
        }

        List<ProductItemResponse> productResponses = item.getProductItems();
        List<ProductItemRoom> productItems = new ArrayList<>(productResponses.size());
        for (ProductItemResponse productResponse : productResponses) {
            ProductItemRoom itemCache = productCacheMapper.map(productResponse, orderId);

            // The product id comes from the mapped row, so choices and toppings link to the same
            // id that the stored product carries.
            String productId = itemCache.getId();
            // Choices and toppings are read per product, so a product with neither adds only its
            // own row.
            List<ChoiceResponse> choiceResponses = productResponse.getChoices();
            // A null choice list is skipped and the product is still added. An empty list adds
            // nothing.
            if (choiceResponses != null) {
                // Choices are collected per product and then appended with one addAll, which keeps
                // their response order inside the product.
                List<ChoiceRoom> choices = new ArrayList<>(choiceResponses.size());
                for (ChoiceResponse choiceResponse : choiceResponses) {
                    choices.add(choiceCacheMapper.map(choiceResponse, orderId, productId));
                }
                // Example: product A with choices c1 and c2, then product B with c3, gives
                // orderChoices c1, c2, c3.
                orderChoices.addAll(choices);
            }

            // топпинги мапятся внутри мапинга продуктов
            List<ToppingResponse> toppingResponses = productResponse.getToppings();
            // Null toppings are skipped the same way as null choices.
            if (toppingResponses != null) {
                List<ToppingRoom> toppings = new ArrayList<>(toppingResponses.size());
                for (ToppingResponse toppingResponse : toppingResponses) {
                    // Toppings go through toModel with the same order and product ids that the
                    // choices of this product received.
                    toppings.add(toppingCacheMapper.toModel(toppingResponse, orderId, productId));
                }
                orderToppings.addAll(toppings);
            }

            // возвращаем продукт
            productItems.add(itemCache);
        }

        // The toppings and choices lists hold the rows of every product, in product order and then
        // in response order.
        return new OrderFullRoom(
            order,
            trackings,
            productItems,
            possibleBonuses,
            orderToppings,
            orderChoices
        );
    }
}
