/*
 * Holds a single shared comparator that sorts orders by createdAt in natural ascending order.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

object OrderComparators {
    /** Oldest order first. */
    val comparator: Comparator<OrderEntity> = compareBy { it.createdAt }
}
