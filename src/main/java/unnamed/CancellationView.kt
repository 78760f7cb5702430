package unnamed

/**
 * The panel that asks the courier to confirm giving up a slot; its texts follow the slot's
 * [Cancellation] (free or with a penalty).
 */
interface CancellationView {
    fun setListener(listener: CancellationListener)

    fun setModel(cancellation: Cancellation)

    fun hide()

    fun onReset()

    fun activate() {
    }

    fun deactivate() {
    }

    interface CancellationListener {
        /** The courier confirmed giving up the slot. */
        fun onCancelClick()
    }
}
