package unnamed

/**
 * How a slot may be given up, as the schedule's canBeDeclinedByCourier names it: with a penalty or
 * free of one. fromValue gives null for a slot that cannot be declined.
 */
enum class Cancellation {
    with_penalty,
    no_penalty;

    companion object {
        fun fromValue(value: String?): Cancellation? = values().firstOrNull { it.name == value }
    }
}
