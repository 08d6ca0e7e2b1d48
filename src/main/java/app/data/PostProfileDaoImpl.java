/*
 * Implements PostProfileDao over a Room database. Each read builds a RoomSQLiteQuery, binds any
 * argument and runs it on the calling thread through a query Callable that maps rows to
 * PostProfileEntity, newest createdAt first. The insertion adapter and shared delete statement are
 * held in public fields so InsertPostProfileCallable and DeletePostProfileCallable can use them
 * inside their own transactions.
 */
package app.data;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PostProfileDaoImpl implements PostProfileDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PostProfileEntity> __insertionAdapterOfPostProfileEntity;

  public final SharedSQLiteStatement __deleteQuery;

  public PostProfileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostProfileEntity = new EntityInsertionAdapter<PostProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts with an existing one on a key constraint
        // replace it instead of failing. The eight placeholders match bind indexes 1 to 8 below.
        return "INSERT OR REPLACE INTO `post_profile_table` (`id`,`postUrl`,`profileUrl`,`imageUrl`,`body`,`userName`,`type`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final PostProfileEntity value) {
        // Each text column binds SQL NULL when its field is null and the string otherwise;
        // createdAt is a primitive long and is always bound as a number.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.postUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.postUrl);
        }
        if (value.profileUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.profileUrl);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.body == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.body);
        }
        if (value.userName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.userName);
        }
        if (value.type == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.type);
        }
        stmt.bindLong(8, value.createdAt);
      }
    };
    new AtomicBoolean(false);
    this.__deleteQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_profile_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<PostProfileEntity> getAllPostProfiles() {
    // The second argument to acquire() is the number of ? placeholders: 0 here, 1 in
    // getRecentPostProfiles.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM post_profile_table ORDER BY createdAt DESC", 0);
    return (List<PostProfileEntity>) new QueryAllPostProfilesCallable(this, _statement).call();
  }

  @Override
  public List<PostProfileEntity> getRecentPostProfiles(long createdAfter) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM post_profile_table WHERE createdAt > ? ORDER BY createdAt DESC", 1);
    // Only rows with createdAt strictly greater than createdAfter are returned; for createdAfter =
    // 1000, a row stamped 1000 is left out and one stamped 1001 is kept.
    _statement.bindLong(1, createdAfter);
    return (List<PostProfileEntity>) new QueryPostProfilesCallable(this, _statement).call();
  }
}
