/*
 * Wires a confirmation dialog's two buttons to RxJava click streams. onCreateView inflates the
 * layout, makes the dialog window background transparent, and subscribes throttled delete and
 * cancel clicks to SubmitClickConsumer with index 0 and 1. That consumer reads this fragment's
 * viewModel on the delete path, and stream errors go to SubmitFailureLogger or
 * CancelFailureLogger.
 */
package app.talremex;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.imagesaver.BaseDialogFragment;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import com.jakewharton.rxbinding4.view.RxView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import kotlin.Unit;

import xyz.dravanix.instadownloader.R;

/**
 * Confirmation dialog. Delete stores the current time as the recent post date, reloads profiles
 * and closes. Cancel only closes. Both click streams are collected in disposables, which onDestroyView()
 * handles together.
 */
public final class DeleteDialogFragment extends BaseDialogFragment
{
    public static final DeleteDialogFragment EMPTY = null;

    public static final String TAG = DeleteDialogFragment.class.getName();

    /**
     * SubmitClickConsumer reads this on a delete click to reach the Application and reload
     * profiles.
     */
    public final TalreMexViewModel viewModel;

    /**
     * Owns both click subscriptions; once it is disposed in onDestroyView, the buttons stop
     * delivering clicks.
     */
    public final CompositeDisposable disposables;

    /**
     * Fixed to SubmitFailureLogger, and only the delete stream routes its errors through this
     * field.
     */
    public final Consumer<Throwable> errorConsumer;

    public DeleteDialogFragment(TalreMexViewModel viewModel)
    {
        super();
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.disposables = new CompositeDisposable();
        this.errorConsumer = SubmitFailureLogger.INSTANCE;
    }

    @Override
    public void onResumeHook()
    {
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        this.disposables.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_fragment_delete, container, false);
        // getDialog() returns null when the fragment is shown as an ordinary embedded fragment,
        // and then the window setup is skipped while the buttons are still wired.
        Dialog dialog = getDialog();
        if(dialog != null)
        {
            Intrinsics.checkNotNullExpressionValue(dialog, "it");
            if(dialog.getWindow() != null)
            {
                Window window = dialog.getWindow();
                if(window != null)
                {
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
                Window titleWindow = dialog.getWindow();
                if(titleWindow != null)
                {
                    // Window features have to be requested before the dialog's content is set,
                    // which is why this happens in onCreateView.
                    titleWindow.requestFeature(1);
                }
            }
        }

        Intrinsics.checkNotNullExpressionValue(view, "this");

        Button button = view.findViewById(R.id.deleteButton);
        Intrinsics.checkNotNullExpressionValue(button,"this.deleteButton");
        Intrinsics.checkParameterIsNotNull(button, "$this$clicks");
        Observable<Unit> clicks = RxView.clicks(button);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // ignore repeated taps within 300 ms
        Observable<Unit> throttledClicks = clicks.throttleFirst(300L, unit);
        // Index 0 selects the delete branch in SubmitClickConsumer: store the time, reload
        // profiles, then dismiss.
        SubmitClickConsumer submitListener = new SubmitClickConsumer<>(0, this);
        // Forwards stream errors to errorConsumer; after an error the subscription ends, so later
        // delete taps do nothing.
        Consumer errorListener = new Consumer(){
            @Override
            public void accept(Object error) throws Throwable
            {
                DeleteDialogFragment.this.errorConsumer.accept((Throwable) error);
            }
        };
        Action completeAction = Functions.EMPTY_ACTION;
        // Passed as LambdaObserver's fourth argument, the callback run on subscribe, where an
        // empty consumer adds no behavior.
        Consumer<Disposable> onErrorConsumer = Functions.emptyConsumer();
        LambdaObserver<Unit> submitSubscription = new LambdaObserver<>(submitListener, errorListener, completeAction, onErrorConsumer);
        // The observer is itself the Disposable, so it goes straight into the composite below.
        throttledClicks.subscribe(submitSubscription);
        Intrinsics.checkNotNullExpressionValue(submitSubscription, "this.deleteButton.clicks\u2026ailure\n                })");
        CompositeDisposable disposables = this.disposables;
        Intrinsics.checkParameterIsNotNull(submitSubscription, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
        // Added to disposables next to the cancel subscription, so neither outlives the handling
        // in onDestroyView().
        disposables.add(submitSubscription);
        Button cancelButton = view.findViewById(R.id.cancelButton);
        Intrinsics.checkNotNullExpressionValue(cancelButton,"cancelButton");
        Intrinsics.checkParameterIsNotNull(cancelButton, "$this$clicks");
        Observable<Unit> cancelClicks = RxView.clicks(cancelButton);
        // Same 300 ms window as delete: taps at 0, 200 and 350 ms give dismiss calls for 0 and 350
        // ms only.
        Observable<Unit> throttledCancelClicks = cancelClicks.throttleFirst(300L, unit);
        // Index 1 makes SubmitClickConsumer only dismiss the dialog.
        SubmitClickConsumer cancelListener = new SubmitClickConsumer<>(1, this);
        CancelFailureLogger cancelErrorLogger = CancelFailureLogger.INSTANCE;
        // Cancel errors go straight to CancelFailureLogger rather than through errorConsumer.
        LambdaObserver<Unit> cancelSubscription = new LambdaObserver<>(cancelListener, cancelErrorLogger, completeAction, onErrorConsumer);
        throttledCancelClicks.subscribe(cancelSubscription);
        Intrinsics.checkNotNullExpressionValue(cancelSubscription, "cancelButton.clicks()\n  \u2026\", it)\n                })");
        Intrinsics.checkParameterIsNotNull(cancelSubscription, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(disposables, "compositeDisposable");
        disposables.add(cancelSubscription);

        return view;
    }
}
