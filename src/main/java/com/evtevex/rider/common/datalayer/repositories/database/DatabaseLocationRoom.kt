/*
 * Abstract Room database that exposes the location DAO as an abstract property for Room to
 * implement.
 */
package com.evtevex.rider.common.datalayer.repositories.database

import androidx.room.RoomDatabase
import unnamed.LocationDao

abstract class DatabaseLocationRoom : RoomDatabase() {

    abstract val locationDao: LocationDao

    companion object
}
