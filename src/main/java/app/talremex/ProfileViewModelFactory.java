package app.talremex;

import android.app.Application;

import l.n.b.e_2;
import l.q.d0;
import l.q.f0;

import p.q.c.h;

/**
 * Always builds a TalreMexViewModel from the activity's Application, whatever class is
 * requested. The activity is kept only to reach it.
 */
public final class ProfileViewModelFactory implements f0.b {
    public final e_2 activity;

    public ProfileViewModelFactory(e_2 activity) {
        this.activity = activity;
    }

    @Override
    public <T extends d0> T a(Class<T> modelClass) {
        h.e(modelClass, "modelClass");
        Application application = this.activity.getApplication();
        h.d(application, "activity.application");
        //noinspection unchecked
        return (T) new TalreMexViewModel(application);
    }
}
