package unnamed

import com.evtevex.rider.commonModels.order.entity.Address
import com.evtevex.rider.commonModels.order.entity.CustomerLocationEntity
import com.evtevex.rider.commonModels.order.entity.OrderEntity
import com.evtevex.rider.commonModels.order.entity.UserEntity

/**
 * The customer's page of a closed order (DetailsPagerAdapter): where it was delivered, to whom,
 * and how it was paid.
 */
data class CustomerItem(
    val address: Address,
    val location: CustomerLocationEntity,
    val phone: String?,
    val user: UserEntity,
    val paymentType: OrderEntity.PaymentTypeEntity
)
