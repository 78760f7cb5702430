package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/** The customer's page of a closed order: where it went, to whom, and how it was paid. */
class CustomerMapper : Mapper3<OrderEntity, CustomerItem> {
    override fun map(item: OrderEntity) =
        CustomerItem(item.deliveryAddress, item.customerLocation, item.phone, item.user, item.paymentType)
}
