/*
 * Converts a stored tracking row into the domain entity, copying situation and creation time.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.LastTrackingEntity

class LastTrackingEntityMapper {

    fun toEntity(item: LastTrackingRoom) = LastTrackingEntity(item.situation, item.createdAt)
}
