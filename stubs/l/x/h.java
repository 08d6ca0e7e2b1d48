// Shrunk name of androidx.room.RoomDatabase: a subclass; e() = createInvalidationTracker(), i(db) = internalInitInvalidationTracker(db), c()/l()/g() = begin, setSuccessful, end transaction.
package l.x;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class h extends RoomDatabase {
    public abstract g e();

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    protected void i(SupportSQLiteDatabase database) {
        internalInitInvalidationTracker(database);
    }

    public void c() {
        beginTransaction();
    }

    public void l() {
        setTransactionSuccessful();
    }

    public void g() {
        endTransaction();
    }
}
