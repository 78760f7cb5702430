/*
 * Wraps an order together with its external payment transaction, and keeps a filtered copy of that
 * order. The init block passes data through withoutEmptyItems, so data keeps every item while
 * order holds only products and toppings with a positive quantity.
 */
package com.evtevex.rider.ordersImpl.domain.entity

import com.evtevex.rider.commonModels.order.entity.CancelReasonModel
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.ProductItemEntity
import com.evtevex.rider.commonModels.order.entity.ToppingEntity
import kotlinx.serialization.Serializable

@Serializable
class TransactionEntity(
    val externalTransaction: Transaction,
    val data: OrderEntity,
    var cancelledItems: List<CancelReasonModel>? = null
) {

    var order: OrderEntity

    // Always rebuilt from data, also after deserialization.
    init {
        order = withoutEmptyItems(data)
    }

    // Drops products and toppings whose quantity is zero.
    fun withoutEmptyItems(entity: OrderEntity): OrderEntity {
        val whiteItemList = entity.productItems
            .mapNotNull { item: ProductItemEntity ->
                if (item.quantity > 0) {
                    // Null toppings become an empty list; toppings with quantities 2 and 0 keep
                    // only the first.
                    item.copy(toppings = item.toppings.orEmpty().filter { topping: ToppingEntity -> topping.quantity > 0 })
                } else {
                    null
                }
            }
        return entity.copy(productItems = whiteItemList)
    }

    @Serializable
    class Transaction(
        var id: String,
        var acquiringProviderId: String
    )
}
