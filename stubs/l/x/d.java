package l.x;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/** Shrunk name of androidx.room.EntityInsertionAdapter: a subclass; b() = createQuery(), e(entity) = insert(entity). */
public abstract class d<T> extends EntityInsertionAdapter<T> {
    public d(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    public void e(T entity) {
        insert(entity);
    }
}
