package app.data;

import java.util.concurrent.Callable;

import p.l_2;

public class DeletePostProfileCallable implements Callable {
    public final PostProfileDaoImpl dao;
    public final String id;

    public DeletePostProfileCallable(final PostProfileDaoImpl dao, final String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Object call() {
        // A null id binds NULL, and "id = NULL" matches no row in SQL.
        final l.z.a.f.f _stmt = dao.__deleteQuery.a();
        if (id == null) {
            _stmt.e.bindNull(1);
        } else {
            _stmt.e.bindString(1, id);
        }
        dao.__db.c();
        try {
            _stmt.a();
            dao.__db.l();
            return l_2.a;
        } finally {
            // Both run even on failure; the statement is released after g().
            dao.__db.g();
            dao.__deleteQuery.c(_stmt);
        }
    }
}
