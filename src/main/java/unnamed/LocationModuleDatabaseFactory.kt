/*
 * Supplies the location database on demand by pairing the module with a context provider.
 */
package unnamed

import android.content.Context
import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom
import javax.inject.Provider

/**
 * Opens the location database from the module on each get.
 */
class LocationModuleDatabaseFactory(
    private val module: LocationModule,
    private val contextProvider: Provider<Context>
) : Provider<DatabaseLocationRoom> {

    /**
     * Each get builds a new database, because neither this class nor provideDatabase keeps the
     * instance it makes.
     */
    override fun get(): DatabaseLocationRoom = module.provideDatabase(contextProvider.get())

    companion object {
        @JvmStatic
        fun create(module: LocationModule, contextProvider: Provider<Context>) =
            LocationModuleDatabaseFactory(module, contextProvider)
    }
}
