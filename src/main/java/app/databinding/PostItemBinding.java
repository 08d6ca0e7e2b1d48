/*
 * Binds a card layout with a thumbnail, an icon and a title, tracking what needs redrawing in a
 * bit set of dirty flags. LiveData change callbacks and invalidateAll() set bits under the
 * object's lock. executeBindings() takes and clears the bits atomically, then updates only the
 * views whose masks match. setVariable accepts no variables and returns false for every id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import xyz.dravanix.instadownloader.R;

public class PostItemBinding extends BaseThumbnailBinding {

    /**
     * Bits set in this class: 0x1 image, 0x2 title, 0x4 overlay, 0x8 gravity, 0x20 refresh
     * everything. The field starts at -1, with all bits set, until the constructor assigns it.
     */
    public long mDirtyFlags = -1L;

    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 4 tagged views under root into an array; the private
        // constructor passes index 0 to the base as a CardView, 1 and 2 as ImageViews and 3 as a
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[2], (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (CardView) bindings[0]
            );
        this.thumbnailImageView.setTag(null);
        this.iconImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings(), so the first pass refreshes all views (0x20 &
                // 0x31 = 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings() still has work. The read is synchronized so
            // a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 select the image, title, overlay and gravity handler. Each handler sets
        // its bit and returns true only for fieldId 0; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataImage((LiveData) object, fieldId);
            case 1 :
                return onChangeLiveDataTitle((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveDataShowOverlay((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeLiveDataGravity((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataImage(LiveData liveDataImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataTitle(MutableLiveData liveDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataShowOverlay(MutableLiveData liveDataShowOverlay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataGravity(MutableLiveData liveDataGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a change arriving during the rest
            // of this method sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidLiveDataValueIconImageViewAndroidDrawableDrawable = null;
        int titleTextColor = 0;
        int cardBackgroundColor = 0;

        // 0x3f covers bits 0x1 to 0x20, and each inner mask is one LiveData bit plus 0x30. For
        // example, a title change (0x2) matches 0x32 but not 0x31, so only the title registration
        // and text are touched.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                    updateLiveDataRegistration(0, null);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    updateLiveDataRegistration(1, null);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    updateLiveDataRegistration(2, null);
                    if((dirtyFlags & 0x34L) != 0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    // These values are constant: whenever the overlay or refresh bit is set, the
                    // title turns black, the icon gets ic_new_regram_black and the card turns
                    // white.
                    titleTextColor = android.graphics.Color.BLACK;
                    androidLiveDataValueIconImageViewAndroidDrawableDrawable = AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.ic_new_regram_black);
                    cardBackgroundColor = android.graphics.Color.WHITE;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    updateLiveDataRegistration(3, null);
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                ImageView imageView = this.thumbnailImageView;
                // Glide ties a circle-cropped request to the thumbnail view, and a new request
                // into the same view replaces its earlier one.
                RequestBuilder<Drawable> requestBuilder = Glide.with(imageView).asDrawable();
                requestBuilder.load((String) null);
                requestBuilder.circleCrop().into(imageView);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                this.iconImageView.setImageDrawable(androidLiveDataValueIconImageViewAndroidDrawableDrawable);
                this.titleTextView.setTextColor(titleTextColor);
                this.cardView.setCardBackgroundColor(cardBackgroundColor);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                TextViewBindingAdapter.setText(this.titleTextView, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // resets the card's gravity inside its parent
                FrameLayout frameLayout = this.cardView;
                // The new params copy width and height from the card's current params before
                // gravity is set to 0.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameLayout.getLayoutParams());
                params.gravity = 0;
                frameLayout.setLayoutParams(params);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
