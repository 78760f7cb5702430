package unnamed

import com.evtevex.rider.ordersImpl.data.remote.dto.ProductItemResponse

// The row id is orderId, a slash, then the product identifier; choices and toppings link to it.
class ProductCacheMapper {

    fun map(item: ProductItemResponse, orderId: String) = ProductItemRoom(
        "$orderId/${item.identifier}", orderId, item.identifier, item.name, item.quantity,
        item.valiationName, item.totalPrice, item.price, item.vat
    )
}
