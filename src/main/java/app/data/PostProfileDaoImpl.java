package app.data;

import java.util.concurrent.atomic.AtomicBoolean;

import l.x.l_2;

public final class PostProfileDaoImpl implements PostProfileDao {
  public final l.x.h __db;

  public final l.x.d<PostProfileEntity> __insertionAdapterOfPostProfileEntity;

  public final l_2 __deleteQuery;

  public PostProfileDaoImpl(l.x.h __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostProfileEntity = new l.x.d<PostProfileEntity>(__db) {
      @Override
      public String b() {
        // A row whose key conflicts with an existing one is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `post_profile_table` (`id`,`postUrl`,`profileUrl`,`imageUrl`,`body`,`userName`,`type`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(final l.z.a.f.f stmt, final PostProfileEntity value) {
        // Indexes are 1-based and follow the column order above; null text fields are bound as
        // NULL.
        if (value.id == null) {
          stmt.e.bindNull(1);
        } else {
          stmt.e.bindString(1, value.id);
        }
        if (value.postUrl == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.postUrl);
        }
        if (value.profileUrl == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.profileUrl);
        }
        if (value.imageUrl == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.imageUrl);
        }
        if (value.body == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.body);
        }
        if (value.userName == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindString(6, value.userName);
        }
        if (value.type == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.type);
        }
        // createdAt is always bound as a number, never NULL.
        stmt.e.bindLong(8, value.createdAt);
      }
    };
    new AtomicBoolean(false);
    this.__deleteQuery = new l_2(__db) {
      @Override
      public String b() {
        // The single placeholder is bound by DeletePostProfileCallable.
        final String _query = "DELETE FROM post_profile_table WHERE id = ?";
        return _query;
      }
    };
  }
}
