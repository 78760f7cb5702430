/*
 * Lets Java callers set a holder's database field through one static method.
 */
package unnamed

import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase

object OrdersDatabaseHolderInjector {
    @JvmStatic
    fun injectDatabase(instance: OrdersDatabaseHolder, database: OrdersRoomDatabase) {
        instance.database = database
    }
}
