/*
 * Implements the Room database for a single table, post_profile_table, at schema version 4.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates that table
 * and records an identity hash in room_master_table, then passes it to the configured SQLite
 * helper factory. createInvalidationTracker watches the same table, clearAllTables empties it off
 * the main thread, and getDao lazily builds one PostProfileDaoImpl that every later call returns.
 */
package xyz.dravanix.instadownloader.db;

import android.content.Context;

import app.data.PostProfileDao;
import app.data.PostProfileDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class PostProfileRoomDatabase_Impl extends PostProfileRoomDatabase {

    /**
     * Volatile so the unlocked first read in getDao sees an instance fully built inside the
     * synchronized block.
     */
    public volatile PostProfileDao dao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 4 goes to the delegate; the first hash after it must equal the one written to
        // room_master_table in createAllTables, since RoomOpenHelper compares the stored hash on
        // open.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {

            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // This column list must match the validation map in onValidateSchema(); changing one without the
                // other makes onValidateSchema() report a mismatch.
                database.execSQL("CREATE TABLE IF NOT EXISTS `post_profile_table` (`id` TEXT NOT NULL, `postUrl` TEXT NOT NULL, `profileUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `body` TEXT NOT NULL, `userName` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` "
                        + "INTEGER "
                        + "NOT NULL, PRIMARY KEY(`id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at a single row
                // when tables are created again.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e7a9e301d95a768d5a36e96871e6f7c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `post_profile_table`");
                // Each registered callback is only checked for null here; none of its methods is
                // called.
                List<? extends RoomDatabase.Callback> list = PostProfileRoomDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PostProfileRoomDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                List<? extends RoomDatabase.Callback> list = PostProfileRoomDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PostProfileRoomDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored and internalInitInvalidationTracker(database) runs before the callbacks, so the
                // callbacks see an initialised instance.
                PostProfileRoomDatabase_Impl.this.mDatabase = database;
                PostProfileRoomDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> list = PostProfileRoomDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks receive onOpen in list order, with the database already stored
                        // in mDatabase.
                        PostProfileRoomDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(8);
                // Arguments are name, type, not-null, primary-key position, default value and a
                // created-from flag; position 1 marks id as the only primary-key column, while the
                // others use 0.
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns.put("postUrl", new TableInfo.Column("postUrl", "TEXT", true, 0, null, 1));
                columns.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", true, 0, null, 1));
                columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                columns.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
                columns.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, 1));
                columns.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                // Empty sets mean the expected table has no foreign keys or indices, so an index
                // present on disk makes the comparison fail.
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("post_profile_table", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(database, "post_profile_table");
                // TableInfo.equals compares columns, foreign keys and indices; on a mismatch the
                // result carries both descriptions and RoomOpenHelper treats it as a failed
                // validation.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "post_profile_table(xyz.dravanix.instadownloader.db.PostProfileEntity).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2e7a9e301d95a768d5a36e96871e6f7c", "7a89f0a718b59cdc977245dd644e9a06");

        Context context = configuration.context;
        // A null name is allowed here and, for SQLite helpers, means an in-memory database.
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // No shadow tables or views are mapped, so the tracker reports changes only for
        // post_profile_table.
        return new InvalidationTracker(this, shadowTables, viewTables, "post_profile_table");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread rejects a call on the main thread unless the database allows
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `post_profile_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, otherwise the
            // delete rolls back; the checkpoint and VACUUM run in either case.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped if one is still open on
            // this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PostProfileDao getDao() {
        PostProfileDao instance;
        // Double-checked locking: the fast path skips the lock once dao is set, and the second
        // check inside the lock stops two threads from each building a DAO.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new PostProfileDaoImpl(this);
            }
            instance = this.dao;
        }
        return instance;
    }

}
