package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.ConfirmationInfoEntity;
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity;
import com.evtevex.rider.commonModels.order.entity.DeliveryRewardEntity;
import com.evtevex.rider.commonModels.order.entity.DeliveryTimeFlowEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.commonModels.order.entity.RestaurantEntity;
import com.evtevex.rider.commonModels.order.entity.UserEntity;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds one OrderEntity from a stored order plus its child rows. Each nested part goes through
 * its own mapper.
 */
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
     * All eight mappers are required. Parameter names carry a Room suffix that the fields drop.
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

    public final OrderEntity toOrderEntity(OrderFullRoom orderFullRoom) {
        Intrinsics.checkNotNullParameter(orderFullRoom, "orderFullRoom");
        String orderId = orderFullRoom.getOrder().getOrderId();
        String orderNumber = orderFullRoom.getOrder().getOrderNumber();
        OffsetDateTime createdAt = orderFullRoom.getOrder().getCreatedAt();
        CustomerLocationEntity customerLocation = this.customerLocationMapper.toEntity(orderFullRoom.getOrder().getCustomerLocation());
        String phone = orderFullRoom.getOrder().getPhone();
        String address = orderFullRoom.getOrder().getAddress();
        String street = orderFullRoom.getOrder().getStreet();
        String house = orderFullRoom.getOrder().getHouse();
        String postalCode = orderFullRoom.getOrder().getPostalCode();
        double total = orderFullRoom.getOrder().getTotal();
        // valueOf needs the stored string to equal a PaymentType constant name exactly. Any other
        // string throws IllegalArgumentException, and null throws NullPointerException.
        OrderEntity.PaymentType paymentType = OrderEntity.PaymentType.valueOf(orderFullRoom.getOrder().getPaymentType());
        double discountAmount = orderFullRoom.getOrder().getDiscountAmount();
        double subtotal = orderFullRoom.getOrder().getSubtotal();
        double amountOwedToVendor = orderFullRoom.getOrder().getAmountOwedToVendor();
        double totalPrice = orderFullRoom.getOrder().getTotalPrice();
        String commentsCustomer = orderFullRoom.getOrder().getCommentsCustomer();
        String commentsTrafficDirector = orderFullRoom.getOrder().getCommentsTrafficDirector();
        // Same exact-name rule as paymentType, for PaymentScheme.
        OrderEntity.PaymentScheme paymentScheme = OrderEntity.PaymentScheme.valueOf(orderFullRoom.getOrder().getPaymentScheme());
        String orderVendorCode = orderFullRoom.getOrder().getOrderVendorCode();
        RestaurantEntity restaurant = this.restaurantMapper.toRestaurantEntity(orderFullRoom.getOrder().getRestaurant());
        UserEntity user = userMapper.toEntity(orderFullRoom.getOrder().getUser());
        Iterable lastTrackingRooms = orderFullRoom.getLastTracking();
        // Pre-sized from sizeOrDefault with 10 as the fallback. Capacity only affects allocation,
        // not the contents.
        Collection lastTrackingEntities = new ArrayList<>(CollectionSizes.sizeOrDefault(lastTrackingRooms, 10));
        // Mapped entries keep the order of the tracking rows.
        for (LastTrackingRoom room : (Iterable<LastTrackingRoom>) lastTrackingRooms) {
            lastTrackingEntities.add(lastTrackingMapper.toEntity(room));
        }
        List lastTracking = CollectionUtils.toList(lastTrackingEntities);
        Iterable productItemRooms = orderFullRoom.getProductItems();
        Collection productItemEntities = new ArrayList<>(CollectionSizes.sizeOrDefault(productItemRooms, 10));
        for (ProductItemRoom room : (Iterable<ProductItemRoom>) productItemRooms) {
            // Every product item is handed the order's full choice and topping lists, not a
            // per-item subset.
            productItemEntities.add(productItemMapper.toEntity(room, orderFullRoom.getChoices(), orderFullRoom.getToppings()));
        }
        List productItems = CollectionUtils.toList(productItemEntities);

        double deliveryFee = orderFullRoom.getOrder().getDeliveryFee();
        double serviceTax = orderFullRoom.getOrder().getServiceTax();
        String partnerOrderId = orderFullRoom.getOrder().getPartnerOrderId();
        String voucherCode = orderFullRoom.getOrder().getVoucherCode();
        double deliveryVat = orderFullRoom.getOrder().getDeliveryVat();
        double containerCharge = orderFullRoom.getOrder().getContainerCharge();
        Integer orderLimit = orderFullRoom.getOrder().getOrderLimit();
        double vatAmount = orderFullRoom.getOrder().getVatAmount();
        double deliveryFeeVat = orderFullRoom.getOrder().getDeliveryFeeVat();
        double changeAmount = orderFullRoom.getOrder().getChangeAmount();
        double serviceFee = orderFullRoom.getOrder().getServiceFee();
        boolean orderReturnAvailable = orderFullRoom.getOrder().isOrderReturnAvailable();
        // Same exact-name rule as paymentType, for Status2. An unknown status fails the whole
        // mapping.
        OrderEntity.Status2 status2 = OrderEntity.Status2.valueOf(orderFullRoom.getOrder().getStatus2());
        Iterable possibleBonusRooms = orderFullRoom.getPossibleBonuses();
        Collection possibleBonusEntities = new ArrayList<>(CollectionSizes.sizeOrDefault(possibleBonusRooms, 10));
        for (PossibleBonusRoom room : (Iterable<PossibleBonusRoom>) possibleBonusRooms) {
            possibleBonusEntities.add(this.possibleBonusMapper.toEntity(room));
        }
        List possibleBonuses = CollectionUtils.toList(possibleBonusEntities);
        DeliveryTimeFlowEntity deliveryTimeFlow = this.deliveryTimeFlowMapper.toEntity(orderFullRoom.getOrder().getDeliveryTimeFlow());
        // A reward entity is always created, wrapping whatever value the order holds.
        DeliveryRewardEntity deliveryReward = new DeliveryRewardEntity(orderFullRoom.getOrder().getDeliveryReward());
        OffsetDateTime acceptTillDateTime = orderFullRoom.getOrder().getAcceptTillDateTime();
        String discountCode = orderFullRoom.getOrder().getDiscountCode();
        ConfirmationInfoRoom confirmationInfoRoom = orderFullRoom.getOrder().getConfirmationInfo();
        // Confirmation info is optional; null stays null and the mapper is not called.
        ConfirmationInfoEntity confirmationInfo = confirmationInfoRoom == null ? null : this.confirmationInfoMapper.toEntity(confirmationInfoRoom);
        String returnStatusName = orderFullRoom.getOrder().getReturnStatus();
        // A null return status passes through as null. A non-null one must name a ReturnStatus
        // constant exactly.
        OrderEntity.ReturnStatus returnStatus = returnStatusName == null ? null : OrderEntity.ReturnStatus.valueOf(returnStatusName);
        // These three flags stay boxed, so a null from storage reaches OrderEntity unchanged.
        Boolean isReturnAvailable = orderFullRoom.getOrder().isReturnAvailable();
        Boolean isClientInfoConfirmed = orderFullRoom.getOrder().isClientInfoConfirmed();
        Boolean isVendorInfoConfirmed = orderFullRoom.getOrder().isVendorInfoConfirmed();
        boolean showOrderDetails = orderFullRoom.getOrder().isShowOrderDetails();
        Integer containerCount = orderFullRoom.getOrder().getContainerCount();

        // Arguments are positional and many neighbours are doubles, so a swapped pair still
        // compiles. The literal null after status2 fills a slot this mapper never populates.
        OrderEntity orderEntity = new OrderEntity(orderId, orderNumber, createdAt, customerLocation, phone, address, street, house, postalCode, total, paymentType, discountAmount, subtotal, amountOwedToVendor, totalPrice, commentsCustomer, commentsTrafficDirector, paymentScheme, orderVendorCode, restaurant, user, lastTracking, productItems,
                deliveryFee,
                serviceTax,
                partnerOrderId,
                voucherCode,
                deliveryVat,
                containerCharge,
                orderLimit,
                vatAmount,
                deliveryFeeVat,
                changeAmount,
                serviceFee,
                orderReturnAvailable,
                status2,
                null,
                possibleBonuses,
                deliveryTimeFlow,
                deliveryReward,
                acceptTillDateTime,
                discountCode,
                confirmationInfo,
                returnStatus,
                isReturnAvailable,
                isClientInfoConfirmed,
                isVendorInfoConfirmed,
                showOrderDetails,
                containerCount);
        return orderEntity;
    }
}
