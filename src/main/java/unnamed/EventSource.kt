package unnamed

/**
 * A list that reports to one listener: its rows come from the delegate set as its factory, its
 * items from [setData].
 */
interface EventSource<L> {
    fun setListener(listener: L)

    fun setFactory(factory: DelegateAdapter.Delegate)

    fun setData(data: List<Any>)
}
