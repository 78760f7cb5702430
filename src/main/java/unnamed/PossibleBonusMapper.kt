package unnamed

import com.evtevex.rider.commonModels.order.entity.PossibleBonusEntity
import com.evtevex.rider.ordersImpl.data.remote.dto.PossibleBonusResponse

// Bonus types pass by name; a stored name that is not a type gives UNKNOWN.
class PossibleBonusMapper {

    fun map(item: PossibleBonusResponse) = PossibleBonusEntity(
        PossibleBonusEntity.PossibleBonusType.fromName(item.type.name), item.int, item.description
    )

    fun toEntity(item: PossibleBonus) = PossibleBonusEntity(
        PossibleBonusEntity.PossibleBonusType.fromName(item.type), item.sum, item.description
    )
}
