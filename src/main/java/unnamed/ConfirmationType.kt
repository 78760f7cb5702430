package unnamed

/** Who confirms a step of the order with a code: the client, the restaurant, or the return. */
enum class ConfirmationType(val value: String) {
    CLIENT("client"),
    VENDOR("vendor"),
    RETURN("return")
}
