/*
 * Shows download progress in a dialog bound through data binding to a DownloadViewModel kept in
 * the host activity's store, so the activity and this dialog share one instance. onCreateView
 * inflates and binds the layout, resets progress to 0 and subscribes throttled clicks on the
 * gallery and cancel buttons. onActivityCreated runs after that: it observes progress and loads a
 * banner ad. Views are looked up through a per-view cache that onResumeHook and onDestroyView
 * empty.
 */
package app.imagesaver;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ProgressBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Download progress dialog. Button subscriptions are collected in disposables, which onDestroyView() hands to
 * dispose().
 */
public final class DownloadDialogFragment extends BaseDialogFragment {
    public static final DownloadDialogFragment Companion = null;
    public static final String TAG = DownloadDialogFragment.class.getName();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Consumer<Throwable> errorHandler;
    /**
     * Maps a view id to its View for findCachedView. It is created on the first lookup and emptied
     * on resume and when the view is destroyed, so no cached View outlives its layout.
     */
    public HashMap viewCache;
    public ProgressBinding binding;
    public Function0<Unit> onCancel;
    public Function0<Unit> onDownload;
    /**
     * Resolved on the first getValue. The store and factory come from the activity, so the
     * fragment must be attached by then.
     */
    public final Lazy viewModel;

    public DownloadDialogFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DownloadViewModel.class);
        ActivityStoreSupplier storeProducer = new ActivityStoreSupplier(this);
        ActivityFactorySupplier factoryProducer = new ActivityFactorySupplier(this);
        this.viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
        this.errorHandler = ErrorLogger.INSTANCE;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Built with the fragment's theme; a tap outside the window does not dismiss it.
        Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onResumeHook() {
        // Dropping cached views here makes later lookups query the current view tree again.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view for viewId if there is one; otherwise it searches the current root
     * and caches the result. Before a root exists, or after it is gone, it returns null and caches
     * nothing. A null search result is stored, but since a null entry counts as a miss, it is
     * searched for again on the next lookup.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View found = root.findViewById(viewId);
        this.viewCache.put(viewId, found);
        return found;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observing with the view's lifecycle owner stops updates when the view is destroyed, so a
        // recreated view does not leave an older observer live.
        getViewModel().downloadProgress.observe(getViewLifecycleOwner(), new ProgressObserver<>(this));
        // By now onCreateView has set the root, so the lookup can succeed. If the layout has no ad
        // view the lookup yields null and the ad is skipped.
        AdView adView = (AdView) findCachedView(xyz.dravanix.instadownloader.R.id.bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adView != null) {
            adView.loadAd(adRequest);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProgressBinding inflated = DataBindingUtil.inflate(inflater,
                xyz.dravanix.instadownloader.R.layout.dialog_fragment_download, container, false,
                DataBindingUtil.getDefaultComponent());
        this.binding = inflated;
        // With a lifecycle owner set, the binding can observe LiveData in the model and refresh
        // the layout as values change.
        inflated.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setModel(getViewModel());
        // getDialog may be null, in which case window setup is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window featureWindow = dialog.getWindow();
                if (featureWindow != null) {
                    featureWindow.requestFeature(1);
                }
            }
        }
        // Each new view starts at 0, so progress left over from an earlier download is not shown.
        getViewModel()._downloadProgress.setValue(0);
        View root = this.binding.getRoot();
        Button galleryButton = root.findViewById(xyz.dravanix.instadownloader.R.id.galleryButton);
        // Clicks are throttled to ignore repeated taps within 300 ms
        Observable<Unit> galleryClicks = RxView.clicks(galleryButton);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        Observable throttledGalleryClicks = galleryClicks.throttleFirst(300L, millis);
        // Both buttons use MediaPickerCallback with this fragment, told apart by the first
        // argument: 0 here for gallery, 1 below for cancel.
        unnamed.MediaPickerCallback galleryCallback = new unnamed.MediaPickerCallback<>(0, this);
        ErrorConsumer galleryErrorConsumer = new ErrorConsumer<>(this);
        Disposable galleryDisposable = throttledGalleryClicks.subscribe(galleryCallback, galleryErrorConsumer);
        this.disposables.add(galleryDisposable);
        Button cancelButton = root.findViewById(xyz.dravanix.instadownloader.R.id.cancelButton);
        Observable throttledCancelClicks = RxView.clicks(cancelButton).throttleFirst(300L, millis);
        unnamed.MediaPickerCallback cancelCallback = new unnamed.MediaPickerCallback<>(1, this);
        // Cancel-click errors go to CancelErrorConsumer's shared instance rather than the
        // per-fragment ErrorConsumer used for the gallery button.
        CancelErrorConsumer cancelErrorConsumer = CancelErrorConsumer.INSTANCE;
        Disposable cancelDisposable = throttledCancelClicks.subscribe(cancelCallback, cancelErrorConsumer);
        this.disposables.add(cancelDisposable);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the click subscriptions so they no longer hold this fragment once its view is
        // destroyed.
        this.disposables.dispose();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Casts the lazily created model; the first call resolves it from the activity's store.
     */
    public final DownloadViewModel getViewModel() {
        return (DownloadViewModel) this.viewModel.getValue();
    }
}
