/*
 * Wraps an item_post binding so PostAdapter can bind a PostProfile to the row's views.
 */
package app.postlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePostItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PostViewHolder extends RecyclerView.ViewHolder {
	public PostViewHolder(BasePostItemBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.binding = binding;
	}
	
	/**
	 * Kept so onBindViewHolder can set data without findViewById calls.
	 */
	public final BasePostItemBinding binding;
}
