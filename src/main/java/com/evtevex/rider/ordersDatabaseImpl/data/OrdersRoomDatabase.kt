package com.evtevex.rider.ordersDatabaseImpl.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * Changing any listed entity's schema needs a version bump and migration, or Room fails opening
 * the database.
 */
@Database(
    entities = [
        OrderLocalItem::class, OrderReward::class,
        ItemLocal::class, ChoiceLocal::class,
        OrderLatestStateHistoryLocal::class, Discount::class
    ],
    version = 1
)
@TypeConverters(OrdersTypeConverters::class)
abstract class OrdersRoomDatabase : RoomDatabase() {

    abstract fun ordersDao(): OrderDao

    companion object
}
