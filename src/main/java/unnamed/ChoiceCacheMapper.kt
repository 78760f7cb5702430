package unnamed

import com.evtevex.rider.ordersImpl.data.remote.dto.ChoiceResponse

// The row id is productId, a slash, then the choice name, so each product keeps its own choices.
class ChoiceCacheMapper {

    fun map(item: ChoiceResponse, orderId: String, productId: String) = ChoiceRoom(
        "$productId/${item.name}", productId, orderId, item.name, item.price, item.identifier, item.vat
    )
}
