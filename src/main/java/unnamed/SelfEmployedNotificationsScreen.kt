package unnamed

/**
 * The self-employed notifications' list, as its presenter drives the view: the rows' delegate,
 * the notifications, and the empty text in the list's place.
 */
interface SelfEmployedNotificationsScreen {

    fun setListener(listener: Any?)

    fun setFactory(factory: DelegateAdapter.Delegate)

    fun setData(data: PageResult2<*>)

    fun showEmpty()

    fun hideEmpty()
}
