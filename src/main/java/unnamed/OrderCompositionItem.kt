package unnamed

import com.evtevex.rider.commonModels.order.entity.ProductItemEntity

/** The order's products, with the delivery fee where the courier collects it, and the sum to show. */
data class OrderCompositionItem(
    val products: List<ProductItemEntity>,
    val deliveryFee: Double?,
    val totalPrice: Double
)
