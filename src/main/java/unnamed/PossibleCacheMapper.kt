package unnamed

import com.evtevex.rider.ordersImpl.data.remote.dto.PossibleBonusResponse

// id 0 lets SQLite assign the row id; the type is stored by name.
class PossibleCacheMapper {

    fun map(item: PossibleBonusResponse, orderId: String) =
        PossibleBonus(orderId = orderId, type = item.type.name, sum = item.int, description = item.description)
}
