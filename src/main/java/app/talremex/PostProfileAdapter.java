/*
 * Binds a list of PostProfile items into data-bound rows inflated from item_post_circle.
 * onCreateViewHolder hands each binding to PostViewHolder with the adapter's compact flag.
 * onBindViewHolder sets the profile and that flag on the binding and attaches a
 * ProfileClickListener that carries the current onUrlClick.
 */
package app.talremex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseProfileBinding;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

public final class PostProfileAdapter extends RecyclerView.Adapter {
    public Function1<? super String, kotlin.Unit> onUrlClick;
    public final boolean compact;
    /**
     * Starts empty, so the count is 0 until a caller assigns a list, and assigning it does not
     * notify the RecyclerView.
     */
    public List<PostProfile> profiles;

    public PostProfileAdapter(boolean compact) {
        this.compact = compact;
        this.profiles = Collections.EMPTY_LIST;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PostViewHolder holder = (PostViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        PostProfile profile = profiles.get(position);
        // Read at bind time, so a new onUrlClick reaches only rows bound after it is set; a null
        // value makes clicks do nothing.
        Function1<? super String, kotlin.Unit> urlClick = onUrlClick;
        Intrinsics.checkNotNullParameter(profile, "item");
        holder.binding.setPostProfile(profile);
        holder.binding.setIsHighlighted(holder.compact);
        holder.binding.getRoot().setOnClickListener(new ProfileClickListener(urlClick, profile));
        // Applies the bindings now instead of on the next frame, so the row shows this profile
        // when bind returns.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseProfileBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_post_circle, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new PostViewHolder(binding, compact);
    }

    @Override
    public int getItemCount() {
        return this.profiles.size();
    }
}
