/*
 * Builds the Room database of queued location points under the file name locations, a new instance
 * on every call.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom

class LocationModule {
    fun provideDatabase(context: Context): DatabaseLocationRoom =
        Room.databaseBuilder(context, DatabaseLocationRoom::class.java, "locations").build()
}
