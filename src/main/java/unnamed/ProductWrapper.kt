/*
 * Wraps a product item entity with three mutable availability flags, each false unless set.
 */
package unnamed

import com.evtevex.rider.commonModels.order.entity.ProductItemEntity

data class ProductWrapper(
    var productItem: ProductItemEntity,
    var isEditAvailable: Boolean = false,
    var isPlusAvailable: Boolean = false,
    var isMinusAvailable: Boolean = false
)
