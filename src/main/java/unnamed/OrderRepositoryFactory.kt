/*
 * Each create call builds a new OrderDataSource as the repository.
 */
package unnamed

import android.content.Context

class OrderRepositoryFactory(private val context: Context) {
    fun create(): OrderRepository = OrderDataSource(context)
}
