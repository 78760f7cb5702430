package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderMapper {

    public final OrderStateEntity toOrderModel(OrderStateRoom item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Parses the stored order JSON on every call, using the settings from JsonSettings.
        OrderEntity orderEntity = CopyBuilderKt.createJson(null, JsonSettings.INSTANCE, 1, null).c(OrderEntity.Companion.serializer(), item.getOrderJson());

        String orderId = item.getOrderId();
        String riderId = item.getRiderId();
        String status = item.getStatus();

        String updatedAt = item.getUpdatedAt();
        int step = item.getStep();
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

        int attempts = item.getAttempts();
        Boolean synced = item.getSynced();
        // Mask 16 is 1 << 4, which marks the fifth argument, passed as null, to take its default.
        // status, updatedAt and synced are passed as read and may be null.
        OrderStateEntity entity = new OrderStateEntity(orderEntity, orderId, riderId, status, null, updatedAt, step, safeLatitude, safeLongitude, safeAccuracy, safeProvider, safeSignature, attempts, synced, 16, null);
        return entity;
    }
}
