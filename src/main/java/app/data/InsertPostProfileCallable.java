package app.data;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertPostProfileCallable implements Callable {
    public final PostProfileDaoImpl dao;
    public final PostProfileEntity postProfile;

    public InsertPostProfileCallable(final PostProfileDaoImpl dao, final PostProfileEntity entity) {
        this.dao = dao;
        this.postProfile = entity;
    }

    @Override
    public Object call() {
        // The finally block runs endTransaction() even when the insert throws, so beginTransaction() is always paired with
        // endTransaction().
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfPostProfileEntity.insert(postProfile);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
