/*
 * Dagger module that builds the Room message database stored as message_db; with destructive
 * fallback, a schema change that has no migration wipes the data instead of failing.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.evtevex.rider.features.message_impl.data.database.MessageRoomDatabase
import dagger.Module
import dagger.Provides

@Module
class MessageDatabaseModule {

    @Provides
    fun provideMessageDatabase(context: Context): MessageRoomDatabase {
        return Room.databaseBuilder(
            context, MessageRoomDatabase::class.java, "message_db"
        ).fallbackToDestructiveMigration().build()
    }

    companion object
}
