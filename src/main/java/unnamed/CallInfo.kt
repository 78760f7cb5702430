package unnamed

import com.evtevex.rider.commonModels.order.entity.OrderEntity

/** The call a call event is about: its order, whom it goes to, the provider, and whether the number is masked. */
class CallInfo(
    val order: OrderEntity?,
    val callType: Target,
    val provider: String?,
    val phoneVisibility: CallVisibility,
    /** The number to call, once known (the order details ask the backend for the client's). */
    val phone: String? = null
) {
    enum class Target { TO_CUSTOMER }

    enum class CallVisibility { REAL, HIDDEN }
}
