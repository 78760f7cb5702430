/*
 * Converts a server tracking response straight into the domain entity, copying situation and
 * creation time.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.LastTrackingEntity
import com.evtevex.rider.ordersImpl.data.remote.dto.LastTrackingResponse

class LastTrackingMapper {

    fun map(item: LastTrackingResponse) = LastTrackingEntity(item.situation, item.createdAt)
}
