/*
 * Draws a red strip with a trash-can icon behind a list row as it is swiped left. Rows can only be
 * swiped, never dragged. The constructor loads the icon and its size once and prepares an erasing
 * paint, and onChildDraw uses these on every frame before the default row translation runs. The
 * class is abstract and leaves onSwiped to subclasses.
 */
package app.postlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import xyz.dravanix.instadownloader.R;

public abstract class BaseSwipeCallback extends ItemTouchHelper.SimpleCallback {

    public final Drawable trashIcon;

    /**
     * The icon's intrinsic size is read once here, so onChildDraw only does arithmetic on each
     * frame.
     */
    public final int iconWidth;

    public final int iconHeight;

    /**
     * One drawable is reused for every frame, and its color and bounds are set again before each
     * draw.
     */
    public final ColorDrawable background = new ColorDrawable();

    public final int backgroundColor = Color.parseColor("#f44336");

    /**
     * With CLEAR mode, drawRect wipes pixels to transparent instead of painting them.
     */
    public final Paint clearPaint = new Paint();

    public BaseSwipeCallback(Context ctx) {
        // No drag directions, swipe to the left only
        super(0, ItemTouchHelper.LEFT);
        trashIcon = ctx.getDrawable(R.drawable.ic_trash_can);
        iconWidth = trashIcon.getIntrinsicWidth();
        iconHeight = trashIcon.getIntrinsicHeight();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Holders whose getAdapterPosition() is 10 get no flags at all, so they cannot be swiped or dragged.
        if (viewHolder.getAdapterPosition() == 10) {
            return 0;
        } else {
            // Drag directions in the third byte, swipe directions in the second, both in the idle byte
            return super.getMovementFlags(recyclerView, viewHolder);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getBottom() - itemView.getTop();
        // A swipe counts as cancelled when the row is back at offset zero and the finger is up. In
        // that case the strip area is erased instead of drawn.
        boolean isCanceled = dX == 0f && !isCurrentlyActive;
        if (isCanceled) {
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), clearPaint);
        } else {

            background.setColor(backgroundColor);
            // dX is negative for a left swipe, so the strip runs from right + dX to right. For
            // example, right 1080 and dX -300 give a strip from 780 to 1080 that widens as the
            // swipe goes on.
            background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);

            // This centers the icon vertically. An item height of 200 and an icon height of 48
            // give an offset of 76.
            int iconTopOffset = (itemHeight - iconHeight) / 2;
            int iconTop = itemView.getTop() + iconTopOffset;
            // The same gap is used as the right margin, so the icon sits as far from the right
            // edge as from the top and bottom. With right 1080, the icon's left is 956 and its
            // right is 1004.
            int iconMargin = (itemHeight - iconHeight) / 2;
            int iconLeft = itemView.getRight() - iconMargin - iconWidth;
            int iconRight = itemView.getRight() - iconMargin;
            int iconBottom = iconTop + iconHeight;
            trashIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            trashIcon.draw(c);

        }

        // The default implementation moves the row by dX and dY, and it runs after both branches.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // No move is ever accepted.
        return false;
    }
}
