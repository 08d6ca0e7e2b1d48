package app.postlist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePostItemBinding;

import p.q.c.h;

/**
 * Holds the row binding. The item view is the binding's root.
 */
public final class PostViewHolder extends RecyclerView.b0 {
	public PostViewHolder(BasePostItemBinding binding) {
		super(binding.f_3);
		h.e(binding, "binding");
		this.binding = binding;
	}
	
	public final BasePostItemBinding binding;
}
