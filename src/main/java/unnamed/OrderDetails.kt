/*
 * Wraps an order entity with an optional tag, counts, a position, a total and an urgency flag, and
 * makes clone public by delegating to the superclass.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

class OrderDetails(
    val order: OrderEntity,
    val tag: String? = null,
    val quantity: Int = 0,
    val count: Int = 0,
    val index: Int=0,
    val total: Int=0,
    val urgent : Boolean=false
): SerializableModel() {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()
}
