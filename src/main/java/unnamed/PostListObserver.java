package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import app.postlist.PostListFragment;

import java.util.ArrayList;
import java.util.List;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

/**
 * Shows a list from the view model in PostListFragment. Kind 0 is the recent posts (recentAdapter,
 * noItemTextView when empty), kind 1 the saved posts (postAdapter, noPostLayout when empty).
 */
public final class PostListObserver<T> implements Observer<T> {
	@Override
	public void onChanged(final T value) {
		final List<PostProfile> profiles = (List<PostProfile>) value;
		final View empty;
		if (this.kind == 0) {
			this.fragment.recentAdapter.profiles = profiles;
			this.fragment.recentAdapter.notifyDataSetChanged();
			empty = this.fragment.binding.getRoot().findViewById(R.id.noItemTextView);
		} else {
			// A copy, because a swipe removes rows from the adapter's list.
			this.fragment.postAdapter.items = new ArrayList<>(profiles);
			this.fragment.postAdapter.notifyDataSetChanged();
			empty = this.fragment.binding.getRoot().findViewById(R.id.noPostLayout);
		}
		empty.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
	}

	public PostListObserver(final int kind, final PostListFragment fragment) {
		this.kind = kind;
		this.fragment = fragment;
	}

	public final int kind;
	public final PostListFragment fragment;
}
