package app.postlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePostItemBinding;

import p.q.c.h;

/**
 * Holds the row binding. The item view is the binding's root.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
	public PostViewHolder(BasePostItemBinding binding) {
		super(binding.getRoot());
		h.e(binding, "binding");
		this.binding = binding;
	}
	
	public final BasePostItemBinding binding;
}
