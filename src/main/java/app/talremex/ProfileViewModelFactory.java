package app.talremex;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always builds a TalreMexViewModel from the activity's Application, whatever class is
 * requested. The activity is kept only to reach it.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final FragmentActivity activity;

    public ProfileViewModelFactory(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Application application = this.activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "activity.application");
        //noinspection unchecked
        return (T) new TalreMexViewModel(application);
    }
}
