/*
 * Gives every item the spacing on all four sides and doubles the left edge of the first item and
 * the right edge of the last, so neighbours sit two spacings apart.
 */
package app.talremex;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int position;
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        outRect.top = spacing;
        outRect.bottom = spacing;
        // With spacing 8 and 5 items, position 0 gets left 16 and right 8, positions 1 to 3 get 8
        // and 8, and position 4 gets left 8 and right 16; a single item gets 16 on both sides, and
        // position -1 gets a plain left edge.
        outRect.left = position == 0 ? spacing * 2 : spacing;
        // This compares against the adapter's item count, not the attached children, so only the
        // real last item gets the doubled right edge.
        outRect.right = position == state.getItemCount() - 1 ? spacing * 2 : spacing;
    }
}
