/*
 * Models the three states an order can be in: loaded with an OrderStatus, loading, or none.
 */
package unnamed

sealed class OrderState() {

    class OrderStateLoaded(val orderModel: OrderStatus) : OrderState() {

        /**
         * Two loaded states are equal when their orderModel values are equal, which matches
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderStateLoaded) return false

            if (orderModel != other.orderModel) return false

            return true
        }

        override fun hashCode(): Int {
            return orderModel.hashCode()
        }

        override fun toString(): String {
            return "OrderLoaded(orderModel=$orderModel)"
        }
    }

    object OrderStateLoading : OrderState()
    object OrderStateNone : OrderState()

}
