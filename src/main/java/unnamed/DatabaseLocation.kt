package unnamed

import com.evtevex.rider.common.datalayer.repositories.database.DatabaseLocationRoom

/**
 * Gives the database where the courier's locations wait to be sent.
 */
interface DatabaseLocation {
    fun getDatabaseLocation(): DatabaseLocationRoom
}
