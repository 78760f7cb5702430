package unnamed

import com.evtevex.rider.ordersImpl.data.remote.dto.LastTrackingResponse

// id 0 lets SQLite assign the row id.
class LastTrackingCacheMapper {

    fun map(item: LastTrackingResponse, orderId: String) =
        LastTrackingRoom(orderId = orderId, situation = item.situation, createdAt = item.createdAt)
}
