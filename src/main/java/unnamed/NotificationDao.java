/*
 * Room data-access object for a notifications table and a notification_buttons table, whose rows
 * point to a notification through messageId. Each write runs in its own transaction, through
 * either an insert-or-replace adapter or a shared delete statement that is acquired before the
 * call and released after it. The two read methods page notifications newest first by id. They
 * collect the fetched ids as keys of a map, let attachButtons fill that map with buttons, then
 * rewind the cursor and pair each notification with its list. Every public method checks that it
 * is not running inside a suspending transaction before touching the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationDao implements MessageDao {
    public final RoomDatabase database;
    /**
     * Writes a NotificationRoom into six positional parameters; both dates pass through
     * OffsetDateTimeConverter, and a null formatted date or a null text becomes SQL NULL.
     */
    public final EntityInsertionAdapter<NotificationRoom> notificationInsertAdapter;
    /**
     * Writes a MessageButtonRoom into six parameters, with the owning notification's id last.
     */
    public final EntityInsertionAdapter<MessageButtonRoom> buttonInsertAdapter;
    /**
     * Shared delete-by-id statement, compiled once and reused through acquire and release.
     */
    public final SharedSQLiteStatement deleteNotificationStatement;
    /**
     * Shared statement that deletes every button whose messageId matches.
     */
    public final SharedSQLiteStatement deleteButtonsStatement;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
        this.notificationInsertAdapter = new EntityInsertionAdapter<NotificationRoom>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, NotificationRoom notification) {
                // Bind indices must follow the column order in createQuery; id is parameter 1.
                statement.bindLong(1, notification.getId());
                OffsetDateTimeConverter converter = OffsetDateTimeConverter.INSTANCE;
                String createdAt = converter.format(notification.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, createdAt);
                }
                String readAt = converter.format(notification.getReadAt());
                if (readAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, readAt);
                }
                if (notification.getTextShort() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, notification.getTextShort());
                }
                if (notification.getTextFull() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, notification.getTextFull());
                }
                if (notification.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notification.getTitle());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE means inserting an id that already exists overwrites that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `notifications` (`id`,`createdAt`,`readAt`,`textShort`,`textFull`,`title`) VALUES (?,?,?,?,?,?)";
            }
        };
        this.buttonInsertAdapter = new EntityInsertionAdapter<MessageButtonRoom>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MessageButtonRoom button) {
                statement.bindLong(1, button.getIdButton());
                if (button.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, button.getTitle());
                }
                if (button.getLink() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, button.getLink());
                }
                if (button.getApiBody() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, button.getApiBody());
                }
                if (button.getStyle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, button.getStyle());
                }
                statement.bindLong(6, button.getMessageId());
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends an idButton of 0 as NULL, so it is never stored as key 0,
                // while a nonzero id replaces any row with the same key.
                return "INSERT OR REPLACE INTO `notification_buttons` (`idButton`,`title`,`link`,`apiBody`,`style`,`messageId`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
        };
        this.deleteNotificationStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notifications WHERE id = ?";
            }
        };
        this.deleteButtonsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM notification_buttons WHERE messageId = ?";
            }
        };
    }

    @Override
    public void deleteNotification(int notificationId) {
        // Room throws here if this blocking call runs inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement must be released in finally so the next call can reuse it even when the
        // delete throws.
        SupportSQLiteStatement statement = this.deleteNotificationStatement.acquire();
        statement.bindLong(1, notificationId);
        // setTransactionSuccessful is reached only if executeUpdateDelete returns, so an exception
        // makes endTransaction roll the delete back.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } finally {
            this.database.endTransaction();
            this.deleteNotificationStatement.release(statement);
        }
    }

    @Override
    public void deleteButtonsForMessage(int messageId) {
        // Same acquire, transaction and release pattern as deleteNotification, but keyed by
        // messageId, so one call removes all buttons of that message.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteButtonsStatement.acquire();
        statement.bindLong(1, messageId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();

            this.database.setTransactionSuccessful();

        } finally {
            this.database.endTransaction();
            this.deleteButtonsStatement.release(statement);
        }
    }

    @Override
    public List<NotificationWithButtons> getLatestNotifications(int limit) {
        // Newest first: ids descending, at most limit rows; the 1 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notifications ORDER BY id DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        // The true argument lets DBUtil copy the rows into memory; this cursor is read twice, and
        // another query runs between the passes.
        Cursor result = DBUtil.query(this.database, query, true, null);
        try {
            int index0 = CursorUtil.getColumnIndexOrThrow(result, "id");
            int index1 = CursorUtil.getColumnIndexOrThrow(result, "createdAt");
            int index2 = CursorUtil.getColumnIndexOrThrow(result, "readAt");
            int index3 = CursorUtil.getColumnIndexOrThrow(result, "textShort");
            int index4 = CursorUtil.getColumnIndexOrThrow(result, "textFull");
            int index5 = CursorUtil.getColumnIndexOrThrow(result, "title");
            // Keys are notification ids; the null check gives each id exactly one empty list, even
            // if it appeared twice, before any button is loaded.
            LongSparseArray<ArrayList<MessageButtonRoom>> tmpMap = new LongSparseArray<>();
            while (result.moveToNext()) {
                long key = result.getLong(index0);
                if (tmpMap.get(key) == null) {
                    tmpMap.put(key, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so the second loop sees every row again.
            result.moveToPosition(-1);

            // Fills the lists in tmpMap in place; it has to run before the second loop reads them.
            attachButtons(tmpMap);
            List<NotificationWithButtons> resultList = new ArrayList(result.getCount());
            while (result.moveToNext()) {
                NotificationRoom notification;
                // A row whose six columns are all NULL yields a null notification, while any
                // non-null column builds one; for example, id 5 with every other column NULL still
                // builds a NotificationRoom.
                if (!result.isNull(index0) || !result.isNull(index1) || !result.isNull(index2) || !result.isNull(index3) || !result.isNull(index4) || !result.isNull(index5)) {
                    int tmp = result.getInt(index0);
                    String tmp2 = result.isNull(index1) ? null : result.getString(index1);
                    OffsetDateTime tmp3 = OffsetDateTimeConverter.INSTANCE.parse(tmp2);
                    String tmp4 = result.isNull(index2) ? null : result.getString(index2);
                    OffsetDateTime tmp5 = OffsetDateTimeConverter.INSTANCE.parse(tmp4);
                    String tmp6 = result.isNull(index3) ? null : result.getString(index3);
                    String tmp7 = result.isNull(index4) ? null : result.getString(index4);
                    String tmp8 = result.isNull(index5) ? null : result.getString(index5);
                    notification = new NotificationRoom(tmp, tmp3, tmp5, tmp6, tmp7, tmp8);
                } else {
                    notification = null;
                }
                // The list is looked up again by the row's id; the new empty list covers a key
                // that has no entry in the map.
                ArrayList<MessageButtonRoom> tmpButtons = tmpMap.get(result.getLong(index0));
                if (tmpButtons == null) {
                    tmpButtons = new ArrayList<>();
                }
                resultList.add(new NotificationWithButtons(notification, tmpButtons));
            }
            return resultList;
        } finally {
            result.close();
            query.release();
        }
    }

    @Override
    public List<NotificationWithButtons> getNotificationsBefore(int beforeId, int limit) {
        // Keyset paging: only ids strictly below beforeId, newest first. Example: beforeId 50 and
        // limit 20 return ids from 49 downward, at most 20 rows, and passing the smallest id
        // returned as the next beforeId continues without overlap.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notifications WHERE id < ? ORDER BY id DESC LIMIT ?", 2);
        query.bindLong(1, beforeId);
        query.bindLong(2, limit);
        this.database.assertNotSuspendingTransaction();
        // The rest repeats getLatestNotifications: read the cursor twice with the copying query,
        // collect ids, attach buttons, rewind, then build the pairs.
        Cursor result = DBUtil.query(this.database, query, true, null);
        try {
            int index0 = CursorUtil.getColumnIndexOrThrow(result, "id");
            int index1 = CursorUtil.getColumnIndexOrThrow(result, "createdAt");
            int index2 = CursorUtil.getColumnIndexOrThrow(result, "readAt");
            int index3 = CursorUtil.getColumnIndexOrThrow(result, "textShort");
            int index4 = CursorUtil.getColumnIndexOrThrow(result, "textFull");
            int index5 = CursorUtil.getColumnIndexOrThrow(result, "title");
            LongSparseArray<ArrayList<MessageButtonRoom>> tmpMap = new LongSparseArray<>();
            while (result.moveToNext()) {
                long key = result.getLong(index0);
                if (tmpMap.get(key) == null) {
                    tmpMap.put(key, new ArrayList<>());
                }
            }
            result.moveToPosition(-1);

            attachButtons(tmpMap);
            List<NotificationWithButtons> resultList = new ArrayList(result.getCount());
            while (result.moveToNext()) {
                NotificationRoom notification;
                if (!result.isNull(index0) || !result.isNull(index1) || !result.isNull(index2) || !result.isNull(index3) || !result.isNull(index4) || !result.isNull(index5)) {
                    int tmp = result.getInt(index0);
                    String tmp2 = result.isNull(index1) ? null : result.getString(index1);
                    OffsetDateTime tmp3 = OffsetDateTimeConverter.INSTANCE.parse(tmp2);
                    String tmp4 = result.isNull(index2) ? null : result.getString(index2);
                    OffsetDateTime tmp5 = OffsetDateTimeConverter.INSTANCE.parse(tmp4);
                    String tmp6 = result.isNull(index3) ? null : result.getString(index3);
                    String tmp7 = result.isNull(index4) ? null : result.getString(index4);
                    String tmp8 = result.isNull(index5) ? null : result.getString(index5);
                    notification = new NotificationRoom(tmp, tmp3, tmp5, tmp6, tmp7, tmp8);
                } else {
                    notification = null;
                }
                ArrayList<MessageButtonRoom> tmpButtons = tmpMap.get(result.getLong(index0));
                if (tmpButtons == null) {
                    tmpButtons = new ArrayList<>();
                }
                resultList.add(new NotificationWithButtons(notification, tmpButtons));
            }
            return resultList;
        } finally {
            result.close();
            query.release();
        }
    }

    @Override
    public void insertNotification(NotificationRoom notification) {
        this.database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; without setTransactionSuccessful, the
        // endTransaction in finally rolls it back.
        this.database.beginTransaction();
        try {
            this.notificationInsertAdapter.insert(notification);

            this.database.setTransactionSuccessful();

        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertButton(MessageButtonRoom button) {
        // Same single-insert transaction as insertNotification, applied to one button row.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.buttonInsertAdapter.insert(button);

            this.database.setTransactionSuccessful();

        } finally {
            this.database.endTransaction();
        }
    }

    // Loads the buttons of the given notifications into the map, in batches of at most 999 keys.
    public final void attachButtons(LongSparseArray<ArrayList<MessageButtonRoom>> buttonsMap) {
        // An empty map needs no query, and its lists stay as they are.
        if (buttonsMap.isEmpty()) {
            return;
        }
        // Each IN list is kept to 999 keys, SQLite's long-standing default bound-parameter limit;
        // a larger map is split, and each chunk recurses into the query branch below. Example:
        // 2,500 keys give chunks of 999, 999 and 502.
        if (buttonsMap.size() > 999) {
            LongSparseArray<ArrayList<MessageButtonRoom>> tmpInnerMap = new LongSparseArray(999);
            int count = 0;
            int keys = buttonsMap.size();
            int i = 0;
            while (i < keys) {

                // The chunk holds the same list objects as the full map, so buttons added through
                // a chunk show up in buttonsMap.
                tmpInnerMap.put(buttonsMap.keyAt(i), buttonsMap.valueAt(i));
                count++;
                if (count == 999) {
                    attachButtons(tmpInnerMap);
                    tmpInnerMap = new LongSparseArray(999);
                    count = 0;
                }
                i++;
            }
            // Sends the last partial chunk; when the key count is an exact multiple of 999, count
            // is 0 and nothing is left to send.
            if (count > 0) {
                attachButtons(tmpInnerMap);
                return;
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `idButton`,`title`,`link`,`apiBody`,`style`,`messageId` FROM `notification_buttons` WHERE `messageId` IN (");
        int size = buttonsMap.size();
        // One placeholder per key, comma-separated, so argCount equals the map size.
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        String _sql = stringBuilder.toString();
        int argCount = 0 + size;
        RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, argCount);
        int _argIndex = 1;
        // Keys are bound in map order to parameters 1 through size.
        for (int _item = 0; _item < buttonsMap.size(); _item++) {
            long _item2 = buttonsMap.keyAt(_item);
            _stmt.bindLong(_argIndex, _item2);
            _argIndex++;
        }
        // The false argument asks for no in-memory copy, since this cursor is read in a single
        // pass.
        Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
        try {
            int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "messageId");
            // Without a messageId column, rows cannot be matched to notifications, so the lists
            // are left unchanged; finally still closes the cursor.
            if (_itemKeyIndex == -1) {
                return;
            }
            int _cursorIndexOfIdButton = CursorUtil.getColumnIndexOrThrow(_cursor, "idButton");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            int _cursorIndexOfApiBody = CursorUtil.getColumnIndexOrThrow(_cursor, "apiBody");
            int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            while (_cursor.moveToNext()) {
                long _tmpKey = _cursor.getLong(_itemKeyIndex);
                ArrayList<MessageButtonRoom> _tmpRelation = buttonsMap.get(_tmpKey);
                // Rows whose messageId has no list in this map are skipped.
                if (_tmpRelation != null) {
                    // Nullable text columns map to null, while idButton and messageId are read as
                    // int.
                    MessageButtonRoom _item_1 = new MessageButtonRoom(_cursor.getInt(_cursorIndexOfIdButton), _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle), _cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink), _cursor.isNull(_cursorIndexOfApiBody) ? null : _cursor.getString(_cursorIndexOfApiBody), _cursor.isNull(_cursorIndexOfStyle) ? null : _cursor.getString(_cursorIndexOfStyle), _cursor.getInt(_cursorIndexOfMessageId));
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
