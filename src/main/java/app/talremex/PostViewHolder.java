/*
 * Keeps a row's data binding and the adapter's compact flag, which onBindViewHolder copies into
 * the binding's highlight state.
 */
package app.talremex;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseProfileBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PostViewHolder extends RecyclerView.ViewHolder {
    public final BaseProfileBinding binding;
    public final boolean compact;

    public PostViewHolder(BaseProfileBinding binding, boolean compact) {
        // getRoot() runs before the null check, so a null binding fails here with a plain
        // NullPointerException.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.compact = compact;
    }
}
