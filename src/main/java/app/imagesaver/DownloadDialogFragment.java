package app.imagesaver;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.ads2.AdManager;
import app.databinding.DialogFragmentDownloadBinding;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Download progress dialog. Button subscriptions are collected in disposables, which T() hands to
 * h().
 */
public final class DownloadDialogFragment extends BaseDialogFragment {
    public static final DownloadDialogFragment Companion = null;
    public static final String TAG = DownloadDialogFragment.class.getName();
    public final n.b.a.c.a disposables = new n.b.a.c.a();
    public final n.b.a.e.b<Throwable> errorHandler;
    public HashMap viewCache;
    public DialogFragmentDownloadBinding binding;
    public p.q.b.a<p.l_2> onCancel;
    public p.q.b.a<p.l_2> onDownload;
    public final p.c viewModel;

    /**
     * DownloadViewModel is resolved lazily from the host activity's store and factory, so the
     * dialog shares the activity's instance.
     */
    public DownloadDialogFragment() {
        p.u.b viewModelClass = p.q.c.p_2.a(DownloadViewModel.class);
        ActivityStoreSupplier storeProducer = new ActivityStoreSupplier(this);
        ActivityFactorySupplier factoryProducer = new ActivityFactorySupplier(this);
        this.viewModel = new l.q.e0<>(viewModelClass, storeProducer, factoryProducer);
        this.errorHandler = ErrorLogger.INSTANCE;
    }

    @Override
    public Dialog C0(Bundle bundle) {
        Dialog dialog = new Dialog(o0(), b0);
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches views by id. A cached null is treated as a miss and looked up again. Returns null
     * while there is no root view.
     */
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(viewId);
        if (view != null) {
            return view;
        }
        View root = H;
        if (root == null) {
            return null;
        }
        View found = root.findViewById(viewId);
        this.viewCache.put(viewId, found);
        return found;
    }

    @Override
    public void I(Bundle bundle) {
        super.I(bundle);
        getViewModel().downloadProgress.e(C(), new ProgressObserver<>(this));
        AdManager adManager = AdManager.INSTANCE;
        AdView adView = (AdView) findCachedView(xyz.dravanix.instadownloader.R.id.bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // With no banner view found, no ad is requested.
        if (adView != null) {
            adView.loadAd(adRequest);
        }
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentDownloadBinding inflate = (DialogFragmentDownloadBinding) l.l.e_2.d(inflater,
                xyz.dravanix.instadownloader.R.layout.dialog_fragment_download, container, false,
                ViewDataBinding.b(null));
        this.binding = inflate;
        inflate.n(C());
        this.binding.setModel(getViewModel());
        // g0 may be null, in which case window setup is skipped.
        Dialog dialog = this.g0;
        if (dialog != null) {
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Color 0 is fully transparent, so the layout's own background replaces the
                    // default frame.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Feature 1 is FEATURE_NO_TITLE. requestFeature must run before window content
                    // is added, so it stays in view creation.
                    window2.requestFeature(1);
                }
            }
        }
        getViewModel().mutableProgress.i(0);
        View root = this.binding.f_3;
        Button galleryButton = (Button) root.findViewById(xyz.dravanix.instadownloader.R.id.galleryButton);
        // Clicks are throttled to ignore repeated taps within 300 ms
        n.b.a.b.d<p.l_2> galleryClicks = new m.g.a.a.a(galleryButton);
        TimeUnit millis = TimeUnit.MILLISECONDS;
        n.b.a.b.d throttledGalleryClicks = galleryClicks.e(300L, millis);
        // MediaPickerCallback serves both buttons. Index 0 is used for gallery and 1 for cancel.
        unnamed.MediaPickerCallback galleryCallback = new unnamed.MediaPickerCallback<>(0, this);
        ErrorConsumer galleryErrorConsumer = new ErrorConsumer<>(this);
        n.b.a.e.a emptyAction = n.b.a.f.b.a.b;
        n.b.a.e.b emptyConsumer = n.b.a.f.b.a.c;
        n.b.a.f.d.d galleryDisposable = new n.b.a.f.d.d<>(galleryCallback, galleryErrorConsumer, emptyAction, emptyConsumer);
        throttledGalleryClicks.c(galleryDisposable);
        this.disposables.c(galleryDisposable);
        Button cancelButton = (Button) root.findViewById(xyz.dravanix.instadownloader.R.id.cancelButton);
        n.b.a.b.d throttledCancelClicks = new m.g.a.a.a(cancelButton).e(300L, millis);
        unnamed.MediaPickerCallback cancelCallback = new unnamed.MediaPickerCallback<>(1, this);
        // Gallery errors go to an ErrorConsumer bound to this fragment. Cancel errors go to a
        // shared singleton.
        CancelErrorConsumer cancelErrorConsumer = CancelErrorConsumer.INSTANCE;
        n.b.a.f.d.d cancelDisposable = new n.b.a.f.d.d<>(cancelCallback, cancelErrorConsumer, emptyAction, emptyConsumer);
        throttledCancelClicks.c(cancelDisposable);
        this.disposables.c(cancelDisposable);
        return this.binding.f_3;
    }

    @Override
    public void T() {
        super.T();
        this.disposables.h();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final DownloadViewModel getViewModel() {
        return (DownloadViewModel) this.viewModel.getValue();
    }
}
