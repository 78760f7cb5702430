/*
 * Each call to create builds a new MessageHistoryFactory over the given context as the
 * TabDelegate.
 */
package unnamed

import android.content.Context

class TabDelegateFactory(private val context: Context) {
    fun create(): TabDelegate = MessageHistoryFactory(context)
}
