package app.talremex;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseProfileBinding;

import p.q.c.h;

/**
 * Keeps the binding and the adapter's compact flag so each bind can set the row's highlighted
 * state.
 */
public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final BaseProfileBinding binding;
    public final boolean compact;

    public PostViewHolder(BaseProfileBinding binding, boolean compact) {
        super(binding.getRoot());
        h.e(binding, "binding");
        this.binding = binding;
        this.compact = compact;
    }
}
