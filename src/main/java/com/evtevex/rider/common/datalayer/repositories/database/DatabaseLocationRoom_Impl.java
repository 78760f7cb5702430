/*
 * Room database implementation with two tables, locations and attempt, where each attempt row
 * points at a location through locationId. Room calls createOpenHelper to build the SQLite helper,
 * whose delegate creates, drops, opens, migrates and validates these tables. onOpen turns on
 * foreign-key enforcement and starts the invalidation tracker from createInvalidationTracker,
 * which watches both tables. getLocationDao lazily builds one shared DAO per database instance.
 * clearAllTables empties both tables in a single transaction, deleting child rows first.
 */
package com.evtevex.rider.common.datalayer.repositories.database;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.LocationDao;
import unnamed.LocationDao_Impl;

public final class DatabaseLocationRoom_Impl extends DatabaseLocationRoom {

    /**
     * The field is written only under the instance lock but is first read without it; volatile
     * makes a DAO set by one thread visible to the others.
     */
    public volatile LocationDao _locationDao;


    @NotNull
    @Override
    public LocationDao getLocationDao() {
        // Double-checked locking: the unlocked read skips the lock once the DAO exists, and the
        // second check inside the lock stops two threads that both saw null from each building
        // their own instance.
        if (_locationDao != null) {
            return _locationDao;
        } else {
            synchronized(this) {
                if(_locationDao == null) {
                    _locationDao = new LocationDao_Impl(this);
                }
                return _locationDao;
            }
        }
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables and no views, so both maps are empty, and only the two named
        // tables are tracked for change notifications.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "locations","attempt");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // 21 is the schema version handed to the delegate, and the two strings after the delegate
        // are the identity hash and the legacy hash that Room compares with room_master_table when
        // the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(21) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every location column except id, battery and isForce accepts NULL; coordinates
                // and times are stored as TEXT, and measurements such as altitude and speed as
                // REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `accuracy` TEXT, `provider` TEXT, `date` TEXT, `systemTimestamp` TEXT, `calculatedDateTime` TEXT, `battery` INTEGER NOT NULL, `isForce` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracyMeters` REAL, `bearing` REAL, `bearingAccuracyDegrees` REAL, `speed` REAL, `speedAccuracyMetersPerSecond` REAL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_locations_id` ON `locations` (`id`)");
                // The foreign key takes NO ACTION on update and delete, so once enforcement is on,
                // a location that still has attempts cannot be deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `attempt` (`locationId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `timestamp` TEXT, `exception` TEXT, `message` TEXT, FOREIGN KEY(`locationId`) REFERENCES `locations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attempt_id` ON `attempt` (`id`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_attempt_locationId` ON `attempt` (`locationId`)");
                // This table holds one row whose hash records which schema created the file.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below, otherwise the stored
                // identity will not match.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97f126722b45752e68c940e6b55bce56')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `locations`");
                _db.execSQL("DROP TABLE IF EXISTS `attempt`");
                // Registered callbacks hear about the destructive migration only after both tables
                // are gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs only for a newly created file, after createAllTables, and only forwards the
                // event to the registered callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the open connection on the database object before anything else uses it.
                mDatabase = _db;
                _db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up the tracker on this connection so that later writes to locations or
                // attempt can notify observers.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears Room's full-text-search sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file; the first mismatch stops validation with a message that shows
                // both versions.
                final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(16);
                // The arguments are name, type, not-null flag and primary-key position; id is the
                // only column at position 1, and every other column has 0.
                _columnsLocations.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLocations.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsLocations.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsLocations.put("accuracy", new TableInfo.Column("accuracy", "TEXT", false, 0, null, 1));
                _columnsLocations.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
                _columnsLocations.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                _columnsLocations.put("systemTimestamp", new TableInfo.Column("systemTimestamp", "TEXT", false, 0, null, 1));
                _columnsLocations.put("calculatedDateTime", new TableInfo.Column("calculatedDateTime", "TEXT", false, 0, null, 1));
                // These entries must stay in step with createAllTables: for example, marking
                // battery as nullable here would make a freshly created file fail validation.
                _columnsLocations.put("battery", new TableInfo.Column("battery", "INTEGER", true, 0, null, 1));
                _columnsLocations.put("isForce", new TableInfo.Column("isForce", "INTEGER", true, 0, null, 1));
                _columnsLocations.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
                _columnsLocations.put("verticalAccuracyMeters", new TableInfo.Column("verticalAccuracyMeters", "REAL", false, 0, null, 1));
                _columnsLocations.put("bearing", new TableInfo.Column("bearing", "REAL", false, 0, null, 1));
                _columnsLocations.put("bearingAccuracyDegrees", new TableInfo.Column("bearingAccuracyDegrees", "REAL", false, 0, null, 1));
                _columnsLocations.put("speed", new TableInfo.Column("speed", "REAL", false, 0, null, 1));
                _columnsLocations.put("speedAccuracyMetersPerSecond", new TableInfo.Column("speedAccuracyMetersPerSecond", "REAL", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(1);
                // Index name, uniqueness and columns must match createAllTables, because a
                // different index also makes the comparison fail.
                _indicesLocations.add(new TableInfo.Index("index_locations_id", false, Arrays.asList("id")));
                final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
                final TableInfo _existingLocations = TableInfo.read(_db, "locations");
                // TableInfo equality covers columns, foreign keys and indices, so drift in any one
                // of them is reported here.
                if (!_infoLocations.equals(_existingLocations)) {
                    return new RoomOpenHelper.ValidationResult(false, "locations(com.evtevex.rider.common.datalayer.repositories.objects.LocationModelRoom).\n"
                            + " Expected:\n" + _infoLocations + "\n"
                            + " Found:\n" + _existingLocations);
                }
                final HashMap<String, TableInfo.Column> _columnsAttempt = new HashMap<String, TableInfo.Column>(6);
                _columnsAttempt.put("locationId", new TableInfo.Column("locationId", "INTEGER", true, 0, null, 1));
                _columnsAttempt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAttempt.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, 1));
                _columnsAttempt.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, 1));
                _columnsAttempt.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, 1));
                _columnsAttempt.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAttempt = new HashSet<TableInfo.ForeignKey>(1);
                // Mirrors the FOREIGN KEY clause in createAllTables: locationId refers to
                // locations.id with NO ACTION on both update and delete.
                _foreignKeysAttempt.add(new TableInfo.ForeignKey("locations", "NO ACTION", "NO ACTION", Arrays.asList("locationId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesAttempt = new HashSet<TableInfo.Index>(2);
                _indicesAttempt.add(new TableInfo.Index("index_attempt_id", false, Arrays.asList("id")));
                _indicesAttempt.add(new TableInfo.Index("index_attempt_locationId", false, Arrays.asList("locationId")));
                final TableInfo _infoAttempt = new TableInfo("attempt", _columnsAttempt, _foreignKeysAttempt, _indicesAttempt);
                final TableInfo _existingAttempt = TableInfo.read(_db, "attempt");
                if (!_infoAttempt.equals(_existingAttempt)) {
                    return new RoomOpenHelper.ValidationResult(false, "attempt(com.evtevex.rider.common.datalayer.repositories.objects.AttemptRoom).\n"
                            + " Expected:\n" + _infoAttempt + "\n"
                            + " Found:\n" + _existingAttempt);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "97f126722b45752e68c940e6b55bce56", "933834dbc8bb913b6851eca8908ffea1");
        // The helper opens the file named in the configuration and sends its create, upgrade and
        // open events through the RoomOpenHelper built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Calls from the main thread are rejected before the database is touched, unless the
        // configuration allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Attempts first: each one references a location, and the foreign key does not cascade.
            _db.execSQL("DELETE FROM `attempt`");
            _db.execSQL("DELETE FROM `locations`");
            // If either DELETE throws, this line is skipped and endTransaction in finally rolls
            // back both deletes, so the tables are never left half cleared.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO class to the converter classes it asks for; only one DAO is listed.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
