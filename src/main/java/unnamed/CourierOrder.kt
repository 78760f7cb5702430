/*
 * Describes a courier order by its target, title and status, all nullable and mutable, and turns
 * numeric status codes into statuses.
 */
package unnamed

class CourierOrder(
    var target: TargetType? = null,
    var title: String? = null,
    var status: OrderStatus? = null
) {

    enum class OrderStatus {
        before_shift,
        accepting,
        go_to_restaurant,
        at_restaurant,
        collected,
        at_home,
        delivered,
        undefined
    }

    enum class TargetType {
        to_restaurant,
        to_client,
        to_starting_point
    }


    companion object {

        /**
         * Only codes 2 to 5 map to real statuses; any other code yields undefined, so
         * before_shift, accepting and delivered never come from here.
         */
        fun statusFromCode(code: Int): OrderStatus = when (code) {
            2 -> OrderStatus.go_to_restaurant
            3 -> OrderStatus.at_restaurant
            4 -> OrderStatus.collected
            5 -> OrderStatus.at_home
            else -> OrderStatus.undefined
        }
    }
}
