/*
 * Shows saved post profiles in a RecyclerView: each row is inflated from item_post through data
 * binding, bound to the PostProfile at its position, and given a click listener that passes the
 * post URL to onItemClick. items is public and edited in place by other code, which must notify
 * the adapter itself.
 */
package app.postlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePostItemBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

public final class PostAdapter extends RecyclerView.Adapter {
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final PostViewHolder postViewHolder = (PostViewHolder)holder;
		Intrinsics.checkNotNullParameter(postViewHolder, "holder");
		final Object item = items.get(position);
		Intrinsics.checkNotNullExpressionValue(item, "items[position]");
		final PostProfile profile = (PostProfile)item;
		final Function1<? super String, kotlin.Unit> listener = this.onItemClick;
		Intrinsics.checkNotNullParameter(profile, "item");
		postViewHolder.binding.setPostProfile(profile);
		// A new listener per bind captures this row's profile, so a recycled holder never reports
		// the post it showed before.
		postViewHolder.binding.getRoot().setOnClickListener(new PostClickListener(listener, profile));
		// Applies the binding now instead of on the next frame, so a recycled row does not briefly
		// show old data.
		postViewHolder.binding.executePendingBindings();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		final BasePostItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_post, parent, false);
		Intrinsics.checkNotNullExpressionValue(binding, "binding");
		return new PostViewHolder(binding);
	}
	
	public ArrayList<PostProfile> items = new ArrayList<>();
	/**
	 * May stay null; PostClickListener then ignores taps.
	 */
	public Function1<? super String, kotlin.Unit> onItemClick;
}
