/*
 * Writes the given database into a DatabaseLocationProvider's field; @JvmStatic makes it a Java
 * static.
 */
package unnamed

import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom

object DatabaseLocationProviderInjector {
    @JvmStatic
    fun injectLocationDatabase(instance: DatabaseLocationProvider, database: DatabaseLocationRoom) {
        instance.databaseLocationRoom = database
    }
}
