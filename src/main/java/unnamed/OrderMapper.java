package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;
import com.evtevex.rider.reportsNewImpl.data.dto.ReportsHistoryOrderResponse;

public final class OrderMapper {

    public final OrderStateEntity toOrderModel(OrderStateRoom item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Parses the stored order JSON on every call, using the settings from JsonSettings.
        OrderEntity orderEntity = JsonKt.Json(Json.Default, JsonSettings.INSTANCE).decodeFromString(OrderEntity.Companion.serializer(), item.getSerializedOrder());

        String date = item.getDate();
        String clientDate = item.getClientDate();
        String transactionId = item.getTransactionId();

        String orderId = item.getOrderId();
        int situation = item.getSituation();
        String latitude = item.getLatitude();
        // Null location and signature strings become "", so the entity never holds null for these
        // five fields.
        String safeLatitude = latitude == null ? "" : latitude;
        String longitude = item.getLongitude();
        String safeLongitude = longitude == null ? "" : longitude;
        String accuracy = item.getAccuracy();
        String safeAccuracy = accuracy == null ? "" : accuracy;
        String provider = item.getProvider();
        String safeProvider = provider == null ? "" : provider;
        String signature = item.getSignature();
        String safeSignature = signature == null ? "" : signature;

        int attempt = item.getAttempt();
        Boolean returned = item.getReturned();
        // The fifth argument, cancelReasons, is not stored and comes back null.
        // clientDate, transactionId and returned are passed as read and may be null.
        OrderStateEntity entity = new OrderStateEntity(orderEntity, date, clientDate, transactionId, null, orderId, situation, safeLatitude, safeLongitude, safeAccuracy, safeProvider, safeSignature, attempt, returned);
        return entity;
    }

    /**
     * An order of the day's payment history (PaymentHistoryMapper) as an order row: the time of
     * day, the vendor as title, the amount and the order's code.
     */
    public final OrderItem.Order map(ReportsHistoryOrderResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return new OrderItem.Order(DateFormatter.INSTANCE.formatTimeOfDayOf(item.getTime()), item.getTitle(), item.getAmount(), item.getTime(), item.getOrderId());
    }
}
