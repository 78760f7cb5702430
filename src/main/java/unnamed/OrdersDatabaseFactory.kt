/*
 * A javax.inject Provider that opens the orders database only when get is called, and takes the
 * context from its own provider at that moment.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase
import javax.inject.Provider

/**
 * Opens the orders database from the module on each get.
 */
class OrdersDatabaseFactory(
    private val module: OrdersDatabaseModule,
    private val contextProvider: Provider<Context>
) : Provider<OrdersRoomDatabase> {

    /**
     * Nothing is cached: each get builds a new Room database object.
     */
    override fun get(): OrdersRoomDatabase = module.provideDatabase(contextProvider.get())

    companion object {
        @JvmStatic
        fun create(module: OrdersDatabaseModule, contextProvider: Provider<Context>) =
            OrdersDatabaseFactory(module, contextProvider)
    }
}
