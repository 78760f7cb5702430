package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity
import kotlinx.serialization.json.Json

/**
 * An order state as it waits in table_order_state to be sent: its id joins order, situation and
 * transaction, and the order goes with it as JSON, read back by [OrderMapper].
 */
class OrderStateCacheMapper {

    fun map(item: OrderStateEntity) = OrderStateRoom(
        id = item.orderId + '/' + item.situation + '/' + item.transactionId,
        orderId = item.orderId,
        situation = item.situation,
        date = item.date,
        clientDate = item.clientDate,
        signature = item.signature,
        latitude = item.latitude,
        longitude = item.longitude,
        accuracy = item.accuracy,
        provider = item.provider,
        transactionId = item.transactionId,
        serializedOrder = json.encodeToString(OrderEntity.serializer(), item.order),
        attempt = item.attempt,
        returned = item.returned
    )

    private companion object {
        val json = Json { JsonSettings.INSTANCE.configureJson(this) }
    }
}
