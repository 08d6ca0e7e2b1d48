/*
 * ViewModel factory that ignores the requested class and always builds a PostViewModel around the
 * InstagramApi from one shared ApiProvider.
 */
package app.imagesaver;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.network.ApiProvider;
import app.network.ApiProviderImpl;
import app.network.InstagramApi;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Objects.requireNonNull(ApiProvider.Companion);
        ApiProvider provider;
        // lazily creates the shared provider instance
        synchronized (ApiProvider.Holder.LOCK) {
            // The lock is held across this check and the assignment, so concurrent first calls
            // create only one provider.
            if (ApiProvider.Holder.instance == null) {
                ApiProvider.Holder.instance = new ApiProviderImpl();
            }
            provider = ApiProvider.Holder.instance;
            Intrinsics.checkNotNull(provider);
        }
        InstagramApi api = provider.getInstagramApi();
        // Unchecked cast: a request for any other class still receives a PostViewModel, which
        // fails with ClassCastException where the caller uses it as that class.
        return (T) new PostViewModel(api);
    }
}
