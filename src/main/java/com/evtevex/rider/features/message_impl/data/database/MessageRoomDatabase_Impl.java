/*
 * Room database implementation holding two tables, notifications and notification_buttons.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates and drops the tables, relays
 * lifecycle events to the registered callbacks, and checks on open that the on-disk schema matches
 * the expected columns. The invalidation tracker observes both tables. clearAllTables empties them
 * inside one transaction. messageDao creates its single DAO lazily, and all callers share it.
 */
package com.evtevex.rider.features.message_impl.data.database;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.MessageDao;
import unnamed.NotificationDao;

public final class MessageRoomDatabase_Impl extends MessageRoomDatabase {
    /**
     * The field is volatile so a DAO published by one thread inside the synchronized block is seen
     * fully built by threads that take the unsynchronized fast path in messageDao.
     */
    public volatile MessageDao notificationDaoInstance;

    @Override // RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that the open helper compares against
        // the stored database version when deciding whether to migrate.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override // RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `createdAt` TEXT NOT NULL, `readAt` TEXT NOT NULL, `textShort` TEXT, `textFull` TEXT, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The buttons table holds messageId as a plain INTEGER, with no foreign key to
                // notifications, so deleting a notification leaves its button rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_buttons` (`idButton` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `link` TEXT NOT NULL, `apiBody` TEXT, `style` TEXT, `messageId` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This single fixed row stores the identity hash; it must equal the first hash
                // passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e2f0338808e28f2b732e0e0543a6a14')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `notifications`");
                _db.execSQL("DROP TABLE IF EXISTS `notification_buttons`");
                // After a destructive drop, each registered callback receives
                // onDestructiveMigration, in list order, with the same database handle.
                if (MessageRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = MessageRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MessageRoomDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MessageRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = MessageRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MessageRoomDatabase_Impl.this.mCallbacks.get(i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the invalidation tracker is set up before user
                // callbacks run, so callbacks that query or observe tables see a ready database.
                MessageRoomDatabase_Impl.this.mDatabase = _db;
                MessageRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MessageRoomDatabase_Impl.this.mCallbacks != null) {
                    int size = MessageRoomDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        MessageRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(_db);
                    }
                }
            }

            @Override // RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before any migration runs; this schema has
                // no FTS tables, so the call is only part of the standard preparation.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column lists name, type, not-null flag and primary-key position; id is NOT
                // NULL with position 1, and textShort, position 0, may be null. An existing table
                // where textShort is NOT NULL would therefore fail the equality check below.
                HashMap _columnsNotifications = new HashMap(6);
                _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotifications.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
                _columnsNotifications.put("readAt", new TableInfo.Column("readAt", "TEXT", true, 0, null, 1));
                _columnsNotifications.put("textShort", new TableInfo.Column("textShort", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("textFull", new TableInfo.Column("textFull", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                HashSet _foreignKeysNotifications = new HashSet(0);
                HashSet _indicesNotifications = new HashSet(0);
                TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
                // Validation stops at the first mismatching table, and the failure message shows
                // both the expected and found TableInfo, so a broken notifications table is
                // reported without checking the buttons table.
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(com.evtevex.rider.features.message_impl.data.dto.MessageRoom).\n Expected:\n" + _infoNotifications + "\n Found:\n" + _existingNotifications);
                }
                HashMap _columnsNotificationButtons = new HashMap(6);
                // idButton is the primary key, declared AUTOINCREMENT, so inserts can leave it for
                // SQLite to assign.
                _columnsNotificationButtons.put("idButton", new TableInfo.Column("idButton", "INTEGER", true, 1, null, 1));
                _columnsNotificationButtons.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotificationButtons.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, 1));
                _columnsNotificationButtons.put("apiBody", new TableInfo.Column("apiBody", "TEXT", false, 0, null, 1));
                _columnsNotificationButtons.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, 1));
                _columnsNotificationButtons.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
                HashSet _foreignKeysNotificationButtons = new HashSet(0);
                HashSet _indicesNotificationButtons = new HashSet(0);
                TableInfo _infoNotificationButtons = new TableInfo("notification_buttons", _columnsNotificationButtons, _foreignKeysNotificationButtons, _indicesNotificationButtons);
                TableInfo _existingNotificationButtons = TableInfo.read(_db, "notification_buttons");
                if (!_infoNotificationButtons.equals(_existingNotificationButtons)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification_buttons(com.evtevex.rider.features.message_impl.data.dto.MessageButtonRoom).\n Expected:\n" + _infoNotificationButtons + "\n Found:\n" + _existingNotificationButtons);
                }
                // The schema is accepted only when both tables match their expected definitions
                // exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6e2f0338808e28f2b732e0e0543a6a14", "fbf9029a2e036a7cf7a128f17b737e48");
        // The helper factory from the configuration opens the database under the configured name,
        // routing its lifecycle through the RoomOpenHelper above.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override // RoomDatabase
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Both tables are registered for observation, with no shadow tables or views, so writes to
        // either one notify observers of that table.
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "notifications", "notification_buttons");
    }

    @Override
    public void clearAllTables() {
        // Clearing is blocked on the main thread, because it runs write statements synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notifications`");
            _db.execSQL("DELETE FROM `notification_buttons`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally; if either DELETE throws, setTransactionSuccessful is
            // skipped and both deletes roll back together.
            super.endTransaction();
        }
    }

    @Override // com.evtevex.rider.features.message_impl.data.database.MessageRoomDatabase
    public MessageDao messageDao() {
        MessageDao messageDao;
        // Fast path: once the DAO exists, callers return it without taking the lock.
        if (this.notificationDaoInstance != null) {
            messageDao = this.notificationDaoInstance;
            return messageDao;
        }
        synchronized (this) {
            // The second null check inside the lock stops two threads that both missed the fast
            // path from each creating a DAO.
            if (this.notificationDaoInstance == null) {
                this.notificationDaoInstance = new NotificationDao(this);
            }
            messageDao = this.notificationDaoInstance;
        }
        return messageDao;
    }

    @Override // RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Room checks this map to learn which type converters each DAO requires; MessageDao is
        // mapped to the list that NotificationDao.emptyClassList returns.
        _typeConvertersMap.put(MessageDao.class, NotificationDao.emptyClassList());
        return _typeConvertersMap;
    }
}
