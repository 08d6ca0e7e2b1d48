/*
 * Handles click events from DeleteDialogFragment by branching on the index it was built with. The
 * fragment is stored as Object and cast on each click, so it must be a DeleteDialogFragment.
 */
package app.talremex;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;

import xyz.dravanix.instadownloader.SharedApplication;

public final class SubmitClickConsumer<T> implements Consumer {
    public final int index;
    public final Object fragment;

    @Override
    public final void accept(Object click) {
        switch (index) {
            case 0:
                TalreMexViewModel talreMexViewModel = ((DeleteDialogFragment) fragment).viewModel;
                final SharedApplication app = (SharedApplication) talreMexViewModel.getApplication();
                // Wall-clock milliseconds since the epoch, stored before the reload starts and
                // before the dialog closes.
                final long time = new Date().getTime();
                app.getPreferences().edit().putLong("recent_post_date", time).apply();
                talreMexViewModel.loadRecentPostProfiles();
                ((DeleteDialogFragment) fragment).dismiss();
                break;
            case 1:
                ((DeleteDialogFragment) fragment).dismiss();
                break;
            // Any index other than 0 or 1 throws a NullPointerException.
            default:
                throw null;
        }
    }

    public SubmitClickConsumer(int index, Object fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
