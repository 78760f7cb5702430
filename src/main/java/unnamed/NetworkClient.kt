package unnamed

import android.content.Context

/**
 * Opens a deep link (a message button's link, for one) in the app: the deep-link mediator the
 * message screens are handed.
 */
interface NetworkClient {
    fun openDeeplink(context: Context, deepLink: String)
}
