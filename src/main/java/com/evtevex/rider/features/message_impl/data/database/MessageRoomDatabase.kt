package com.evtevex.rider.features.message_impl.data.database

import unnamed.MessageDao
import unnamed.RoomDatabaseWrapper

abstract class MessageRoomDatabase : RoomDatabaseWrapper() {

    /**
     * The empty companion gives companion extension functions something to attach to.
     */
    companion object

    abstract fun messageDao(): MessageDao

}
