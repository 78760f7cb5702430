/*
 * Builds the Room database named orders; each call returns a new database object.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.evtevex.rider.ordersDatabaseImpl.data.OrdersRoomDatabase

class OrdersDatabaseModule {

    fun provideDatabase(context: Context): OrdersRoomDatabase =
        Room.databaseBuilder(context, OrdersRoomDatabase::class.java, "orders").build()
}
