package com.evtevex.rider.common.datalayer.repositories.database

import unnamed.LocationDao
import unnamed.RoomDatabaseWrapper

/**
 * Subclasses supply the DAO; this class adds no other behaviour.
 */
abstract class DatabaseLocationRoom : RoomDatabaseWrapper() {

    abstract fun locationDao(): LocationDao

    companion object
}
