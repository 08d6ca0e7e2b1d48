package l.x;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Shrunk name of androidx.room.SharedSQLiteStatement: a subclass; b() = createQuery(), a() = acquire(), c(stmt) = release(stmt). */
public abstract class l_2 extends SharedSQLiteStatement {
    public l_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public SupportSQLiteStatement a() {
        return acquire();
    }

    public void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
