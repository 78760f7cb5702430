package unnamed

/**
 * A placeholder view over a screen's content: a pending indicator or a banner built from a
 * [BannerConfig], whose button is reported to the listener.
 */
interface StubView2<L : StubView2.StubListener> {

    fun setModel(model: BannerConfig?)

    fun hide()

    fun setListener(listener: L)

    fun attach() {
    }

    fun detach() {
    }

    fun reset()

    interface StubListener {
        /**
         * The stub's button was clicked.
         */
        fun onButtonClick() {
        }
    }
}
