/*
 * Converts a stored order and its related rows into an OrderEntity. toOrderEntity reads the order
 * row and its nested location, restaurant, user, delivery-time flow and confirmation, and maps
 * each through the matching injected mapper. It turns the tracking, product and bonus lists into
 * entity lists element by element and parses status strings into enum constants. Nothing is cached
 * between calls, and any mapper or enum parse that throws aborts the whole conversion.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ConfirmationInfoEntity;
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;
import com.evtevex.rider.commonModels.order.entity.DeliveryRewardEntity;
import com.evtevex.rider.commonModels.order.entity.DeliveryTimeFlowEntity;
import com.evtevex.rider.commonModels.order.entity.LastTrackingEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity;
import com.evtevex.rider.commonModels.order.entity.ProductItemEntity;
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity;
import com.evtevex.rider.commonModels.order.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OrderEntityMapper {

    public final UserMapper userMapper;
    public final CustomerLocationMapper customerLocationMapper;
    public final RestaurantMapper restaurantMapper;
    public final ProductItemMapper productItemMapper;
    public final LastTrackingEntityMapper lastTrackingMapper;
    public final PossibleBonusMapper possibleBonusMapper;
    public final DeliveryTimeFlowMapper deliveryTimeFlowMapper;
    public final ConfirmationInfoMapper confirmationInfoMapper;

    /**
     * Each RoomMapper parameter is stored in the like-named field without the Room part, and all
     * eight are null-checked.
     */
    public OrderEntityMapper(
            CustomerLocationMapper customerLocationRoomMapper,
            RestaurantMapper restaurantRoomMapper,
            UserMapper userRoomMapper,
            ProductItemMapper productItemRoomMapper,
            LastTrackingEntityMapper lastTrackingRoomMapper,
            PossibleBonusMapper possibleBonusRoomMapper,
            DeliveryTimeFlowMapper deliveryTimeFlowRoomMapper,
            ConfirmationInfoMapper confirmationInfoRoomMapper
    ) {
        super();
        Intrinsics.checkNotNullParameter(customerLocationRoomMapper, "customerLocationRoomMapper");
        Intrinsics.checkNotNullParameter(restaurantRoomMapper, "restaurantRoomMapper");
        Intrinsics.checkNotNullParameter(userRoomMapper, "userRoomMapper");
        Intrinsics.checkNotNullParameter(productItemRoomMapper, "productItemRoomMapper");
        Intrinsics.checkNotNullParameter(lastTrackingRoomMapper, "lastTrackingRoomMapper");
        Intrinsics.checkNotNullParameter(possibleBonusRoomMapper, "possibleBonusRoomMapper");
        Intrinsics.checkNotNullParameter(deliveryTimeFlowRoomMapper, "deliveryTimeFlowRoomMapper");
        Intrinsics.checkNotNullParameter(confirmationInfoRoomMapper, "confirmationInfoRoomMapper");

        this.customerLocationMapper = customerLocationRoomMapper;
        this.restaurantMapper = restaurantRoomMapper;
        this.userMapper = userRoomMapper;
        this.productItemMapper = productItemRoomMapper;
        this.lastTrackingMapper = lastTrackingRoomMapper;
        this.possibleBonusMapper = possibleBonusRoomMapper;
        this.deliveryTimeFlowMapper = deliveryTimeFlowRoomMapper;
        this.confirmationInfoMapper = confirmationInfoRoomMapper;
    }

    /**
     * Returns a new OrderEntity. Steps run top to bottom, so a bad payment type fails before the
     * restaurant, user and lists are mapped, while a bad status fails only after them.
     */
    public final OrderEntity toOrderEntity(OrderFullRoom orderFullRoom) {
        Intrinsics.checkNotNullParameter(orderFullRoom, "orderFullRoom");
        // order holds the scalar columns and nested objects, while the lists come from
        // orderFullRoom itself.
        OrderRoom order = orderFullRoom.getOrder();
        // Nested parts are passed to their mappers without a null check here; only confirmation
        // and return state get one below.
        CustomerLocationEntity customerLocation = this.customerLocationMapper.toEntity(order.getCustomerLocation());
        // valueOf needs the stored string to equal a PaymentTypeEntity constant name exactly. Any
        // other string throws IllegalArgumentException.
        OrderEntity.PaymentTypeEntity paymentType = OrderEntity.PaymentTypeEntity.valueOf(order.getPaymentType());
        // paymentScheme follows the same exact-name rule as paymentType.
        OrderEntity.PaymentScheme paymentScheme = OrderEntity.PaymentScheme.valueOf(order.getPaymentScheme());
        RestaurantEntity restaurant = this.restaurantMapper.toRestaurantEntity(order.getRestaurant());
        UserEntity user = userMapper.toEntity(order.getUser());
        List<LastTrackingRoom> lastTrackingRooms = orderFullRoom.getLastTracking();
        // Pre-sized from collectionSizeOrDefault with 10 as the fallback. Capacity only affects
        // allocation, not the contents.
        Collection<LastTrackingEntity> lastTrackingEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lastTrackingRooms, 10));
        // Tracking rows keep their order, and an empty list maps to an empty list.
        for (LastTrackingRoom room : lastTrackingRooms) {
            lastTrackingEntities.add(lastTrackingMapper.toEntity(room));
        }
        // toList copies the working collection into the list handed to OrderEntity.
        List<LastTrackingEntity> lastTracking = CollectionsKt.toList(lastTrackingEntities);
        List<ProductItemRoom> productItemRooms = orderFullRoom.getProductItems();
        Collection<ProductItemEntity> productItemEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productItemRooms, 10));
        for (ProductItemRoom room : productItemRooms) {
            // Every product item is handed the order's full choice and topping lists; the product
            // mapper keeps those stored under its id.
            productItemEntities.add(productItemMapper.toEntity(room, orderFullRoom.getChoices(), orderFullRoom.getToppings()));
        }
        List<ProductItemEntity> productItems = CollectionsKt.toList(productItemEntities);
        // Same exact-name rule as paymentType, for Status. An unknown status fails the whole
        // mapping.
        OrderEntity.Status status = OrderEntity.Status.valueOf(order.getStatus());
        List<PossibleBonus> possibleBonusRooms = orderFullRoom.getPossibleBonuses();
        Collection<PossibleBonusEntity> possibleBonusEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(possibleBonusRooms, 10));
        // Bonuses are mapped one by one like the tracking rows, keeping their order.
        for (PossibleBonus room : possibleBonusRooms) {
            possibleBonusEntities.add(this.possibleBonusMapper.toEntity(room));
        }
        List<PossibleBonusEntity> possibleBonuses = CollectionsKt.toList(possibleBonusEntities);
        DeliveryTimeFlowEntity deliveryTimeFlow = this.deliveryTimeFlowMapper.toEntity(order.getDeliveryTimeFlow());
        // The reward entity is built from pickupAmount alone.
        DeliveryRewardEntity deliveryReward = new DeliveryRewardEntity(order.getPickupAmount());
        ConfirmationInfoRoom confirmationInfoRoom = order.getConfirmation();
        // A missing confirmation stays null rather than reaching the mapper.
        ConfirmationInfoEntity confirmationInfo = confirmationInfoRoom == null ? null : this.confirmationInfoMapper.toEntity(confirmationInfoRoom);
        String returnStatusName = order.getReturnState();
        // A null return state stays null. A non-null one must match a ReturnStatus name exactly,
        // or valueOf throws IllegalArgumentException. Example: a stored null gives returnStatus
        // null, while an unknown name aborts the mapping.
        OrderEntity.ReturnStatus returnStatus = returnStatusName == null ? null : OrderEntity.ReturnStatus.valueOf(returnStatusName);
        // Arguments are positional and many neighbours are doubles, so a swapped pair still
        // compiles. The literal null after status fills the bonuses slot, which is not stored.
        return new OrderEntity(order.getId(), order.getNumber(), order.getCreatedAt(), customerLocation, order.getPhone(),
                order.getAddress(), order.getStreet(), order.getHouse(), order.getPostalCode(), order.getDiscountAmount(),
                paymentType, order.getChange(), order.getTotal(), order.getAmountOwedToVendor(), order.getTotalPrice(),
                order.getCommentsCustomer(), order.getCommentsTrafficDirector(), paymentScheme, order.getOrderVendorCode(),
                restaurant, user, lastTracking, productItems,
                order.getLatitude(),
                order.getLongitude(),
                order.getDiscountCode(),
                order.getVoucherCode(),
                order.getVoucherAmount(),
                order.getDeliveryFee(),
                order.getDeliveryVat(),
                order.getServiceFee(),
                order.getServiceTax(),
                order.getContainerCharge(),
                order.getSubtotal(),
                order.isPreorder(),
                status,
                null,
                possibleBonuses,
                deliveryTimeFlow,
                deliveryReward,
                order.getAcceptTillDateTime(),
                order.getPartnerOrderId(),
                confirmationInfo,
                returnStatus,
                order.getOrderReturnAvailable(),
                order.getShowOrderDetails(),
                order.getShowPrice(),
                order.isReadyToPickUp(),
                order.getTotalWeight());
    }
}
