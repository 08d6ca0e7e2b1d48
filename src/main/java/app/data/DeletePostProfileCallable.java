/*
 * Deletes the post_profile_table row whose id matches. It runs the DAO's shared delete statement
 * inside a transaction on the DAO's database and returns Unit.INSTANCE.
 */
package app.data;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public class DeletePostProfileCallable implements Callable {
    public final PostProfileDaoImpl dao;
    public final String id;

    public DeletePostProfileCallable(final PostProfileDaoImpl dao, final String id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public Object call() {
        // acquire() hands out the statement the DAO shares between calls, so it must be given back
        // with release() in the finally block.
        final SupportSQLiteStatement _stmt = dao.__deleteQuery.acquire();
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Both run even on failure; the statement is released after endTransaction().
            dao.__db.endTransaction();
            dao.__deleteQuery.release(_stmt);
        }
    }
}
