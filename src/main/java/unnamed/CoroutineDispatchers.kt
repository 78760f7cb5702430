package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's coroutines run on. */
object CoroutineDispatchers {

    /** Network, disk and other blocking work. */
    @JvmStatic
    val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /** CPU-bound work. */
    @JvmStatic
    val defaultSpec: CoroutineDispatcher = Dispatchers.Default

    /** The background dispatcher, as the view models taking the dispatchers call it. */
    fun io(): CoroutineDispatcher = backgroundDispatcher

    fun main(): CoroutineDispatcher = mainDispatcher
}
