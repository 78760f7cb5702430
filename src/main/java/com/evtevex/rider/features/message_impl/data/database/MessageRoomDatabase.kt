/*
 * Room database base class with one DAO accessor; its companion object is empty.
 */
package com.evtevex.rider.features.message_impl.data.database

import androidx.room.RoomDatabase
import unnamed.MessageDao

abstract class MessageRoomDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    companion object

}
