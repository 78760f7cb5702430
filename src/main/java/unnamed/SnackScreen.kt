package unnamed

/**
 * A snack panel (SnackView): a title, a message and two buttons, whose clicks go to its
 * [Listener].
 */
interface SnackScreen {
    fun setListener(listener: Listener)

    fun onReset()

    fun activate() {
    }

    fun deactivate() {
    }

    interface Listener {
        fun onLeftClicked()

        fun onRightClicked()
    }
}
