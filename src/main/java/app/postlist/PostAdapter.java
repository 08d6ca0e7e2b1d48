package app.postlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePostItemBinding;

import java.util.ArrayList;

import p.q.b.l_2;
import p.q.c.h;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

/**
 * Adapter over items, one item_post row per PostProfile.
 */
public final class PostAdapter extends RecyclerView.e_2 {
	@Override
	public int a() {
		// The count is the list size, so items must change only together with an adapter
		// notification.
		return items.size();
	}
	
	@Override
	public void e(final RecyclerView.b0 holder, final int position) {
		final PostViewHolder postViewHolder = (PostViewHolder)holder;
		h.e(postViewHolder, "holder");
		final Object item = items.get(position);
		h.d(item, "items[position]");
		final PostProfile profile = (PostProfile)item;
		final l_2<? super String, p.l_2> listener = this.onItemClick;
		h.e(profile, "item");
		postViewHolder.binding.setItem(profile);
		// A new click listener is set on every bind, so a recycled row opens its current profile's
		// link.
		postViewHolder.binding.f_3.setOnClickListener(new PostClickListener(listener, profile));
		postViewHolder.binding.d();
	}

	@Override
	public RecyclerView.b0 g(final ViewGroup parent, final int viewType) {
		h.e(parent, "parent");
		final BasePostItemBinding binding = (BasePostItemBinding) l.l.e_2.c(LayoutInflater.from(parent.getContext()),R.layout.item_post, parent, false);
		h.d(binding, "binding");
		return new PostViewHolder(binding);
	}
	
	public ArrayList<PostProfile> items = new ArrayList<>();
	/**
	 * May be null, in which case taps do nothing.
	 */
	public l_2<? super String, p.l_2> onItemClick;
}
