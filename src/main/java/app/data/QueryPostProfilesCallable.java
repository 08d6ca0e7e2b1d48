/*
 * Runs the bound createdAt query built by PostProfileDaoImpl.getRecentPostProfiles and converts
 * every matching row into a PostProfileEntity, keeping the newest-first order of the SQL. The
 * argument must already be bound before call(), because the query executes immediately. Cleanup
 * releases the query object, so each instance serves a single call.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class QueryPostProfilesCallable implements Callable {
    public final PostProfileDaoImpl dao;
    public final RoomSQLiteQuery roomSql;

    public QueryPostProfilesCallable(final PostProfileDaoImpl dao, RoomSQLiteQuery roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override
    public Object call() {
        // With maybeCopy false and no cancellation signal, the rows stream straight from the open
        // database cursor.
        final Cursor _cursor = DBUtil.query(dao.__db, roomSql, false, null);
        try {
            // Columns are resolved by name before iterating. A missing column throws immediately,
            // before any entity is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postUrl");
            final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUrl");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            // Capacity comes from the match count; when nothing is newer than the cutoff, the loop
            // never runs and an empty list is returned.
            final List _result = new ArrayList<PostProfileEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PostProfileEntity _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpPostUrl;
                _tmpPostUrl = _cursor.getString(_cursorIndexOfPostUrl);
                final String _tmpProfileUrl;
                _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                // Cursor.getString gives null for a NULL column, which the entity constructor
                // rejects with an exception; the cursor and query are still released below.
                _item = new PostProfileEntity(_tmpId,_tmpPostUrl,_tmpProfileUrl,_tmpImageUrl,_tmpBody,_tmpUserName,_tmpType,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is always closed and roomSql.release()
            // always called.
            _cursor.close();
            roomSql.release();
        }
    }
}
