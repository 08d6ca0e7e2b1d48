/*
 * Swipe-to-delete for the saved-post list: on swipe it looks up the PostProfile at the holder's
 * adapter position, asks the view model to delete it by id, then removes it from PostAdapter.items
 * and notifies the adapter. Deletion in the view model and removal from the adapter list both
 * happen here.
 */
package app.postlist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.talremex.DeletePostAction;
import app.talremex.TalreMexViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.model.PostProfile;

public final class SwipeDeleteCallback extends BaseSwipeCallback {
    // Deletes the swiped post and removes it from the list
    @Override
    public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // getAdapterPosition() is RecyclerView.NO_POSITION (-1) while the row is mid-update, and
        // get then throws IndexOutOfBoundsException.
        final Object item = this.fragment.postAdapter.items.get(viewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "postAdapter.items[viewHolder.adapterPosition]");
        final PostProfile profile = (PostProfile)item;
        final TalreMexViewModel viewModel = PostListFragment.getViewModel(this.fragment);
        final String id = profile.getId();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(id, "id");
        // The view model deletes by id first; the adapter list is edited separately below, so both
        // must be kept in step.
        viewModel.delete(id);
        final PostAdapter postAdapter = this.fragment.postAdapter;
        final int position = viewHolder.getAdapterPosition();
        // items shrinks before the adapter hears of one removal at that position, keeping getItemCount() in
        // step with what is shown.
        postAdapter.items.remove(position);
        postAdapter.notifyItemRangeRemoved(position, 1);
    }

    public SwipeDeleteCallback(final Context context, final PostListFragment fragment, final View view) {
        super(context);
        this.fragment = fragment;
        this.view = view;
    }

    public final PostListFragment fragment;
    public final View view;
}
