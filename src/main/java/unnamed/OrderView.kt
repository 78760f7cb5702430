package unnamed

/**
 * A card that shows one order and reports the courier's answer to it (the unaccepted order card).
 */
interface OrderView {
    fun setListener(listener: Listener)

    fun onReset()

    interface Listener {
        /** The courier gave up the order himself. */
        fun onSelfDecline()

        /** The courier asked for help with the order. */
        fun onHelp()

        /** The accept button was pressed. */
        fun onSkip()

        /** The time to accept the order ran out. */
        fun onTimeout()

        /** The time to accept the order passed its warning point. */
        fun onWarning(orderId: String)
    }
}
