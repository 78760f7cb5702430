/*
 * Keeps location points and the failed sends of each in SQLite through Room, behind LocationDao.
 * The write adapters and the shared delete statement are built once in the constructor and reused
 * on every call. The three location reads share queryLocations, which maps each cursor row onto
 * LocationEntity by column name, and findAttempts maps attempt rows onto SessionEntity the same
 * way. Clearing a point's attempts (deleteById) and deleting its row (replace) are separate calls,
 * each in its own transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of LocationDao over the locations and attempt tables of
 * DatabaseLocationRoom. Every write runs in its own transaction, and every read closes its cursor
 * before returning.
 */
public final class LocationDao_Impl implements LocationDao {
    /**
     * The Room database that every adapter and statement below is bound to; it opens the
     * transactions and runs the queries.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LocationEntity> locationInsertAdapter;
    private final EntityInsertionAdapter<SessionEntity> attemptInsertAdapter;
    private final EntityDeletionOrUpdateAdapter<LocationEntity> locationDeleteAdapter;
    /**
     * A shared compiled DELETE of one point's attempts; Room hands it out through acquire and
     * takes it back on release.
     */
    private final SharedSQLiteStatement deleteAttemptsStatement;

    public LocationDao_Impl(RoomDatabase database) {
        this.database = database;
        this.locationInsertAdapter = new EntityInsertionAdapter<LocationEntity>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is stored as NULL, so SQLite gives the new row the next id.
                return "INSERT OR REPLACE INTO `locations` (`id`,`latitude`,`longitude`,`accuracy`,`provider`,`date`,`systemTimestamp`,`calculatedDateTime`,`battery`,`isForce`,`altitude`,`verticalAccuracyMeters`,`bearing`,`bearingAccuracyDegrees`,`speed`,`speedAccuracyMetersPerSecond`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationEntity location) {
                // A non-zero id, such as 5, is kept and, through OR REPLACE, overwrites the
                // existing row 5.
                statement.bindLong(1, location.getId());
                // Text columns go through bindString so that a null field becomes SQL NULL, since
                // the statement's own bindString takes no null.
                bindString(statement, 2, location.getLatitude());
                bindString(statement, 3, location.getLongitude());
                bindString(statement, 4, location.getAccuracy());
                bindString(statement, 5, location.getProvider());
                bindString(statement, 6, location.getDate());
                bindString(statement, 7, location.getSystemTimestamp());
                bindString(statement, 8, location.getCalculatedDateTime());
                // battery is stored as an integer and isForce as 1 or 0, which queryLocations
                // reads back as true for any non-zero value.
                statement.bindLong(9, location.getBattery());
                statement.bindLong(10, location.isForce() ? 1 : 0);
                // The nullable numbers go through bindDouble, which widens each Float to double
                // and keeps a missing value as NULL.
                bindDouble(statement, 11, location.getAltitude());
                bindDouble(statement, 12, location.getVerticalAccuracyMeters());
                bindDouble(statement, 13, location.getBearing());
                bindDouble(statement, 14, location.getBearingAccuracyDegrees());
                bindDouble(statement, 15, location.getSpeed());
                bindDouble(statement, 16, location.getSpeedAccuracyMetersPerSecond());
            }
        };
        this.attemptInsertAdapter = new EntityInsertionAdapter<SessionEntity>(database) {
            @Override
            public String createQuery() {
                // locationId is the first placeholder and id the second, so bind follows that
                // order; an attempt id of 0 gets a new row id.
                return "INSERT OR REPLACE INTO `attempt` (`locationId`,`id`,`num`,`timestamp`,`exception`,`message`) VALUES (?,nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SessionEntity attempt) {
                statement.bindLong(1, attempt.getLocationId());
                statement.bindLong(2, attempt.getId());
                statement.bindLong(3, attempt.getNum());
                bindString(statement, 4, attempt.getTimestamp());
                bindString(statement, 5, attempt.getException());
                bindString(statement, 6, attempt.getMessage());
            }
        };
        this.locationDeleteAdapter = new EntityDeletionOrUpdateAdapter<LocationEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `locations` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LocationEntity location) {
                // Only the id is bound, so no other field of the entity affects which row is
                // deleted.
                statement.bindLong(1, location.getId());
            }
        };
        this.deleteAttemptsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM attempt WHERE locationId = ?";
            }
        };
    }

    @Override
    public void insert(LocationEntity location) {
        // Room's check that this blocking call isn't made inside a suspending transaction; every
        // read and write below starts with it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            locationInsertAdapter.insert(location);
            // This is reached only when the insert returns; if the insert throws, endTransaction
            // in finally rolls it back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAttempt(List<SessionEntity> attempts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure on any attempt rolls back all
            // of them.
            attemptInsertAdapter.insert(attempts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteById(long locationId) {
        database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction and released only after it
        // ends, so it goes back to Room even when the delete throws.
        SupportSQLiteStatement statement = deleteAttemptsStatement.acquire();
        statement.bindLong(1, locationId);
        database.beginTransaction();
        try {
            // Removes every attempt row of the point; a point that has none leaves the table
            // unchanged.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAttemptsStatement.release(statement);
        }
    }

    @Override
    public void replace(LocationEntity location) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Deletes the locations row with this entity's id; nothing is written back, and an id
            // with no row deletes nothing.
            locationDeleteAdapter.handle(location);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LocationEntity getLast() {
        // Newest means the highest id; an empty table yields an empty list and so null.
        List<LocationEntity> locations = queryLocations("SELECT * FROM locations ORDER BY id DESC LIMIT 1");
        return locations.isEmpty() ? null : locations.get(0);
    }

    @Override
    public LocationEntity getFirst() {
        List<LocationEntity> locations = queryLocations("SELECT * FROM locations ORDER BY id ASC LIMIT 1");
        return locations.isEmpty() ? null : locations.get(0);
    }

    @Override
    public List<LocationEntity> getAll() {
        // An empty table yields an empty list here, not null.
        return queryLocations("SELECT * FROM locations ORDER BY id ASC");
    }

    @Override
    public List<SessionEntity> findAttempts(long locationId) {
        // The query has one argument slot, which is bound next with the location id.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM attempt WHERE locationId = ? ORDER BY id ASC", 1);
        query.bindLong(1, locationId);
        database.assertNotSuspendingTransaction();
        // false means the cursor isn't first copied into memory, and null means there is no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so a table missing any of them throws
            // IllegalArgumentException here rather than reading the wrong column.
            int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int exceptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exception");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            List<SessionEntity> attempts = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                attempts.add(new SessionEntity(
                        cursor.getLong(locationIdIndex),
                        cursor.getLong(idIndex),
                        cursor.getInt(numIndex),
                        getString(cursor, timestampIndex),
                        getString(cursor, exceptionIndex),
                        getString(cursor, messageIndex)));
            }
            return attempts;
        } finally {
            // The cursor is closed and the query handed back to Room on every exit, including a
            // throw while mapping rows.
            cursor.close();
            query.release();
        }
    }

    private List<LocationEntity> queryLocations(String sql) {
        // There are no argument slots, since each of the three callers passes fixed SQL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // index[i] holds the cursor position of COLUMNS[i], so index[0] is id and index[15] is
            // speedAccuracyMetersPerSecond, in the constructor's argument order.
            int[] index = new int[COLUMNS.length];
            for (int i = 0; i < COLUMNS.length; i++) {
                index[i] = CursorUtil.getColumnIndexOrThrow(cursor, COLUMNS[i]);
            }
            List<LocationEntity> locations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // altitude is read as a Double and the other five nullable numbers as Floats, each
                // checked for NULL first so that a missing value comes back as null rather than 0.
                locations.add(new LocationEntity(
                        cursor.getLong(index[0]),
                        getString(cursor, index[1]),
                        getString(cursor, index[2]),
                        getString(cursor, index[3]),
                        getString(cursor, index[4]),
                        getString(cursor, index[5]),
                        getString(cursor, index[6]),
                        getString(cursor, index[7]),
                        cursor.getInt(index[8]),
                        cursor.getInt(index[9]) != 0,
                        cursor.isNull(index[10]) ? null : cursor.getDouble(index[10]),
                        getFloat(cursor, index[11]),
                        getFloat(cursor, index[12]),
                        getFloat(cursor, index[13]),
                        getFloat(cursor, index[14]),
                        getFloat(cursor, index[15])));
            }
            return locations;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The order must match the LocationEntity constructor call in queryLocations, which reads each
     * value by its position in this array.
     */
    private static final String[] COLUMNS = {"id", "latitude", "longitude", "accuracy", "provider", "date",
            "systemTimestamp", "calculatedDateTime", "battery", "isForce", "altitude", "verticalAccuracyMeters",
            "bearing", "bearingAccuracyDegrees", "speed", "speedAccuracyMetersPerSecond"};

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindDouble(SupportSQLiteStatement statement, int index, Number value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }

    private static String getString(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Float getFloat(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getFloat(index);
    }

    /** No type converters: every column is a plain SQLite type. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
