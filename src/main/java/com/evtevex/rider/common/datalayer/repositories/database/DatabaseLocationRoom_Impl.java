package com.evtevex.rider.common.datalayer.repositories.database;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LocationDao;
import unnamed.LocationDao_Impl;
import unnamed.cq6;
import unnamed.ec1;
import unnamed.it7;
import unnamed.j71;
import unnamed.tr7;
import unnamed.ur7;

/**
 * Database with two tables, locations and attempt. The CREATE statements in the open callback and
 * the expected schema in its validation step must describe the same columns, indices and foreign
 * key.
 */
public final class DatabaseLocationRoom_Impl extends DatabaseLocationRoom {

    public volatile LocationDao _locationDao;


    @NotNull
    @Override
    public LocationDao locationDao() {
        // Double-checked lazy init. The field is volatile so other threads see a fully built dao.
        // The second null check under the lock stops two racing threads from each creating one.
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
    public androidx.room.InvalidationTracker g() {
        // No shadow tables or views, so both maps stay empty; change tracking covers only
        // "locations" and "attempt".
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "locations","attempt");
    }

    @Override
    public ur7 h(ec1 _configuration) {
        final cq6 _openCallback = new cq6(_configuration, new cq6.a(21) {
            @Override
            public void a(tr7 _db) {
                // Each column here is restated in the validation step below. Changing one without
                // the other makes validation fail on the next open.
                _db.F("CREATE TABLE IF NOT EXISTS `locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `accuracy` TEXT, `provider` TEXT, `date` TEXT, `systemTimestamp` TEXT, `calculatedDateTime` TEXT, `battery` INTEGER NOT NULL, `isForce` INTEGER NOT NULL, `altitude` REAL, `verticalAccuracyMeters` REAL, `bearing` REAL, `bearingAccuracyDegrees` REAL, `speed` REAL, `speedAccuracyMetersPerSecond` REAL)");
                _db.F("CREATE INDEX IF NOT EXISTS `index_locations_id` ON `locations` (`id`)");
                // Every attempt row references a locations row. Once foreign keys are on,
                // inserting an attempt with an unknown locationId fails. Deleting a location that
                // still has attempts also fails, since NO ACTION does not cascade.
                _db.F("CREATE TABLE IF NOT EXISTS `attempt` (`locationId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `num` INTEGER NOT NULL, `timestamp` TEXT, `exception` TEXT, `message` TEXT, FOREIGN KEY(`locationId`) REFERENCES `locations`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                _db.F("CREATE INDEX IF NOT EXISTS `index_attempt_id` ON `attempt` (`id`)");
                _db.F("CREATE INDEX IF NOT EXISTS `index_attempt_locationId` ON `attempt` (`locationId`)");
                _db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to cq6 below, otherwise the stored
                // identity will not match.
                _db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97f126722b45752e68c940e6b55bce56')");
            }

            @Override
            public void b(tr7 _db) {
                // Drops both tables, removing all stored locations and attempts.
                _db.F("DROP TABLE IF EXISTS `locations`");
                _db.F("DROP TABLE IF EXISTS `attempt`");
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).b(_db);
                    }
                }
            }

            @Override
            public void c(tr7 _db) {
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(tr7 _db) {
                a_4 = _db;
                // SQLite leaves foreign keys off for each new connection, so they are switched on
                // every time the database opens. Without this, the attempt-to-locations reference
                // is not enforced.
                _db.F("PRAGMA foreign_keys = ON");
                t(_db);
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(tr7 _db) {
            }

            @Override
            public void f(tr7 _db) {
                j71.a(_db);
            }

            @Override
            public cq6.b g(tr7 _db) {
                final HashMap<String, it7.a> _columnsLocations = new HashMap<String, it7.a>(16);
                // Only id is declared as the primary key; the rest mirror the nullability of the
                // CREATE TABLE statement.
                _columnsLocations.put("id", new it7.a("id", "INTEGER", true, 1, null, 1));
                _columnsLocations.put("latitude", new it7.a("latitude", "TEXT", false, 0, null, 1));
                _columnsLocations.put("longitude", new it7.a("longitude", "TEXT", false, 0, null, 1));
                _columnsLocations.put("accuracy", new it7.a("accuracy", "TEXT", false, 0, null, 1));
                _columnsLocations.put("provider", new it7.a("provider", "TEXT", false, 0, null, 1));
                _columnsLocations.put("date", new it7.a("date", "TEXT", false, 0, null, 1));
                _columnsLocations.put("systemTimestamp", new it7.a("systemTimestamp", "TEXT", false, 0, null, 1));
                _columnsLocations.put("calculatedDateTime", new it7.a("calculatedDateTime", "TEXT", false, 0, null, 1));
                _columnsLocations.put("battery", new it7.a("battery", "INTEGER", true, 0, null, 1));
                _columnsLocations.put("isForce", new it7.a("isForce", "INTEGER", true, 0, null, 1));
                _columnsLocations.put("altitude", new it7.a("altitude", "REAL", false, 0, null, 1));
                _columnsLocations.put("verticalAccuracyMeters", new it7.a("verticalAccuracyMeters", "REAL", false, 0, null, 1));
                _columnsLocations.put("bearing", new it7.a("bearing", "REAL", false, 0, null, 1));
                _columnsLocations.put("bearingAccuracyDegrees", new it7.a("bearingAccuracyDegrees", "REAL", false, 0, null, 1));
                _columnsLocations.put("speed", new it7.a("speed", "REAL", false, 0, null, 1));
                _columnsLocations.put("speedAccuracyMetersPerSecond", new it7.a("speedAccuracyMetersPerSecond", "REAL", false, 0, null, 1));
                final HashSet<it7.b> _foreignKeysLocations = new HashSet<it7.b>(0);
                final HashSet<it7.d> _indicesLocations = new HashSet<it7.d>(1);
                _indicesLocations.add(new it7.d("index_locations_id", false, Arrays.asList("id")));
                final it7 _infoLocations = new it7("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
                final it7 _existingLocations = it7.a(_db, "locations");
                // On a mismatch, the result carries both the expected and the found schema text,
                // and the attempt table is not checked.
                if (!_infoLocations.equals(_existingLocations)) {
                    return new cq6.b(false, "locations(com.evtevex.rider.common.datalayer.repositories.objects.LocationModelRoom).\n"
                            + " Expected:\n" + _infoLocations + "\n"
                            + " Found:\n" + _existingLocations);
                }
                final HashMap<String, it7.a> _columnsAttempt = new HashMap<String, it7.a>(6);
                _columnsAttempt.put("locationId", new it7.a("locationId", "INTEGER", true, 0, null, 1));
                _columnsAttempt.put("id", new it7.a("id", "INTEGER", true, 1, null, 1));
                _columnsAttempt.put("num", new it7.a("num", "INTEGER", true, 0, null, 1));
                _columnsAttempt.put("timestamp", new it7.a("timestamp", "TEXT", false, 0, null, 1));
                _columnsAttempt.put("exception", new it7.a("exception", "TEXT", false, 0, null, 1));
                _columnsAttempt.put("message", new it7.a("message", "TEXT", false, 0, null, 1));
                final HashSet<it7.b> _foreignKeysAttempt = new HashSet<it7.b>(1);
                // Must match the FOREIGN KEY clause of the attempt table, including both NO ACTION
                // rules.
                _foreignKeysAttempt.add(new it7.b("locations", "NO ACTION", "NO ACTION", Arrays.asList("locationId"), Arrays.asList("id")));
                final HashSet<it7.d> _indicesAttempt = new HashSet<it7.d>(2);
                _indicesAttempt.add(new it7.d("index_attempt_id", false, Arrays.asList("id")));
                _indicesAttempt.add(new it7.d("index_attempt_locationId", false, Arrays.asList("locationId")));
                final it7 _infoAttempt = new it7("attempt", _columnsAttempt, _foreignKeysAttempt, _indicesAttempt);
                final it7 _existingAttempt = it7.a(_db, "attempt");
                if (!_infoAttempt.equals(_existingAttempt)) {
                    return new cq6.b(false, "attempt(com.evtevex.rider.common.datalayer.repositories.objects.AttemptRoom).\n"
                            + " Expected:\n" + _infoAttempt + "\n"
                            + " Found:\n" + _existingAttempt);
                }
                // Both tables matched their expected schema.
                return new cq6.b(true, null);
            }
        }, "97f126722b45752e68c940e6b55bce56", "933834dbc8bb913b6851eca8908ffea1");
        final ur7.b _sqliteConfig = ur7.b.a(_configuration.b).c(_configuration.c).b(_openCallback).a();
        final ur7 _helper = _configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> n() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Only LocationDao registers type converters; a new dao with converters needs its own
        // entry here.
        _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
