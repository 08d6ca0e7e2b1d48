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
        // The finally block runs g() even when the insert throws, so c() is always paired with
        // g().
        dao.__db.c();
        try {
            dao.__insertionAdapterOfPostProfileEntity.e(postProfile);
            dao.__db.l();
            return Unit.INSTANCE;
        } finally {
            dao.__db.g();
        }
    }
}
