package unnamed

/**
 * The readme screen's view: a page by its address, whose confirm button and stub button (shown
 * when the page fails) it reports to its [Listener].
 */
interface ReadMeContract : ListenerLifecycle<ReadMeContract.Listener>, StubView2.StubListener {

    fun setData(url: String)

    fun reload()

    interface Listener {

        fun onConfirmClick()

        fun onStubButtonClick()
    }
}
