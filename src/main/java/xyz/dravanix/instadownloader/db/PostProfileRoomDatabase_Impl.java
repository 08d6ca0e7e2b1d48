package xyz.dravanix.instadownloader.db;

import android.content.Context;

import app.data.PostProfileDao;
import app.data.PostProfileDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import l.x.g;
import l.x.h;
import l.x.i_2;

public final class PostProfileRoomDatabase_Impl extends PostProfileRoomDatabase {

    public volatile PostProfileDao dao;

    @Override
    public l.z.a.c f(l.x.c configuration) {
        // The first hash string must equal the identity_hash written into room_master_table below.
        i_2 openHelperCallback = new i_2(configuration, new i_2.a(4) {

            @Override
            public void a(l.z.a.b database) {
                l.z.a.f.a frameworkSQLiteDatabase = (l.z.a.f.a) database;
                // This column list must match the validation map in g(); changing one without the
                // other makes g() report a mismatch.
                frameworkSQLiteDatabase.e.execSQL("CREATE TABLE IF NOT EXISTS `post_profile_table` (`id` TEXT NOT NULL, `postUrl` TEXT NOT NULL, `profileUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `body` TEXT NOT NULL, `userName` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` "
                        + "INTEGER "
                        + "NOT NULL, PRIMARY KEY(`id`))");
                l.z.a.f.a frameworkSQLiteDatabase3 = (l.z.a.f.a) database;
                frameworkSQLiteDatabase3.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id with INSERT OR REPLACE keeps room_master_table at exactly one row.
                frameworkSQLiteDatabase3.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2e7a9e301d95a768d5a36e96871e6f7c')");
            }

            @Override
            public void b(l.z.a.b database) {
                ((l.z.a.f.a) database).e.execSQL("DROP TABLE IF EXISTS `post_profile_table`");
                List<h.b> list = PostProfileRoomDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PostProfileRoomDatabase_Impl.this.h_3.get(i));
                    }
                }
            }

            @Override
            public void c(l.z.a.b database) {
                List<h.b> list = PostProfileRoomDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(PostProfileRoomDatabase_Impl.this.h_3.get(i));
                    }
                }
            }

            @Override
            public void d(l.z.a.b database) {
                // The database is stored and i(database) runs before the callbacks, so the
                // callbacks see an initialised instance.
                PostProfileRoomDatabase_Impl.this.a_4 = database;
                PostProfileRoomDatabase_Impl.this.i(database);
                List<h.b> list = PostProfileRoomDatabase_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        PostProfileRoomDatabase_Impl.this.h_3.get(i).a(database);
                    }
                }
            }

            @Override
            public void e(l.z.a.b database) {
            }

            @Override
            public void f(l.z.a.b database) {
                l.x.p.b.a(database);
            }

            @Override
            public i_2.b g(l.z.a.b database) {
                // Capacity 8 matches the eight columns. Only id has primary-key position 1; every
                // other column uses 0.
                HashMap<String, l.x.p.c.a> hashMap = new HashMap<>(8);
                hashMap.put("id", new l.x.p.c.a("id", "TEXT", true, 1, null, 1));
                hashMap.put("postUrl", new l.x.p.c.a("postUrl", "TEXT", true, 0, null, 1));
                hashMap.put("profileUrl", new l.x.p.c.a("profileUrl", "TEXT", true, 0, null, 1));
                hashMap.put("imageUrl", new l.x.p.c.a("imageUrl", "TEXT", true, 0, null, 1));
                hashMap.put("body", new l.x.p.c.a("body", "TEXT", true, 0, null, 1));
                hashMap.put("userName", new l.x.p.c.a("userName", "TEXT", true, 0, null, 1));
                hashMap.put("type", new l.x.p.c.a("type", "TEXT", true, 0, null, 1));
                hashMap.put("createdAt", new l.x.p.c.a("createdAt", "INTEGER", true, 0, null, 1));
                HashSet<l.x.p.c.b> set = new HashSet<>(0);
                HashSet<l.x.p.c.d> set2 = new HashSet<>(0);
                l.x.p.c cVar = new l.x.p.c("post_profile_table", hashMap, set, set2);
                l.x.p.c cVar2 = l.x.p.c.a(database, "post_profile_table");
                // On a mismatch the result is false, carrying both the expected and the found
                // table description for diagnosis.
                if (!cVar.equals(cVar2)) {
                    return new i_2.b(false, "post_profile_table(xyz.dravanix.instadownloader.db.PostProfileEntity).\n" + " Expected:\n" + cVar + "\n" + " Found:\n" + cVar2);
                }
                return new i_2.b(true, null);
            }
        }, "2e7a9e301d95a768d5a36e96871e6f7c", "7a89f0a718b59cdc977245dd644e9a06");

        Context context = configuration.b;
        String name = configuration.c;
        // A missing context fails fast with an exception rather than building a helper without
        // one.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        l.z.a.f.d factory = (l.z.a.f.d) configuration.a;
        return new l.z.a.f.c(context, name, openHelperCallback);
    }

    @Override
    public g e() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new g(this, hashMap, hashMap2, "post_profile_table");
    }

    @Override
    public PostProfileDao getDao() {
        PostProfileDao d;
        // Double-checked locking on the volatile field: after the first call, reads take no lock
        // and every caller gets the same Dao instance.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new PostProfileDaoImpl(this);
            }
            d = this.dao;
        }
        return d;
    }

}
