/*
 * Defines the Room database for orders with seven entity tables at schema version 1. Room
 * generates the concrete class and the OrderDao returned by ordersDao().
 */
package com.evtevex.rider.ordersDatabaseImpl.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import unnamed.ChoiceRoom
import unnamed.LastTrackingRoom
import unnamed.OffsetDateTimeConverter
import unnamed.OrderDao
import unnamed.OrderRoom
import unnamed.OrderStateRoom
import unnamed.PossibleBonus
import unnamed.ProductItemRoom
import unnamed.ToppingRoom

/**
 * If any listed entity's columns change, version must be raised, or Room's schema check fails when
 * it opens an existing database.
 */
@Database(
    entities = [
        OrderRoom::class, LastTrackingRoom::class, ProductItemRoom::class, PossibleBonus::class,
        ChoiceRoom::class, ToppingRoom::class, OrderStateRoom::class
    ],
    version = 1
)
@TypeConverters(OffsetDateTimeConverter::class)
abstract class OrdersRoomDatabase : RoomDatabase() {

    abstract fun ordersDao(): OrderDao

    companion object
}
