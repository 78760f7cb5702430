/*
 * Builds the NavigatorProvider2 as an OrdersDatabaseHolder over the given context.
 */
package unnamed

import android.content.Context

class NavigatorProviderFactory(private val context: Context) {
    fun create(): NavigatorProvider2 = OrdersDatabaseHolder(context)
}
