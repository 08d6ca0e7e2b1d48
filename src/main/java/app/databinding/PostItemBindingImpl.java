/*
 * Binds one post row from a PostProfile. setPostProfile() stores it, raises dirty bit 0x1 and
 * requests a rebind, and executeBindings() then writes the body, the user name and the post image.
 * Construction and invalidateAll() set 0x2 instead, and the shared 0x3 mask means either kind of
 * trigger redraws all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

public class PostItemBindingImpl extends BasePostItemBinding  {

    /**
     * Only the image container and the next button are found by id, at slots 4 and 5; slots 1 to 3
     * are tagged views and slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageContainer, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
    }
    public final CardView rootCardView;
    public final ImageView postImageView;

    public long mDirtyFlags = -1L;
    public PostItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three tagged views and the two id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PostItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CardView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
        );
        this.bodyTextView.setTag(null);
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.postImageView = (ImageView) bindings[1];
        this.postImageView.setTag(null);
        this.userNameTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x2 lies in the 0x3 mask, so the first pass runs even before any PostProfile is set and
        // hands null to each view setter.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No local fields are observed, so this reports no change for any id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads mPostProfile into a local once, so all three views are drawn from the same object
     * within a pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postProfileImageUrl = null;
        java.lang.String postProfileBody = null;
        xyz.dravanix.instadownloader.model.PostProfile postProfile = mPostProfile;
        java.lang.String postProfileUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null profile leaves all three values null, and the setters below still run
                // with those nulls instead of skipping the views.
                if (postProfile != null) {
                    postProfileImageUrl = postProfile.getImageUrl();
                    postProfileBody = postProfile.getBody();
                    postProfileUserName = postProfile.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.bodyTextView, postProfileBody);
            app.imagesaver.ImageLoader.loadImage(this.postImageView, postProfileImageUrl);
            TextViewBindingAdapter.setText(this.userNameTextView, postProfileUserName);
        }
    }

    /**
     * Notifies property id 2, the same id setVariable() maps to postProfile, then schedules a
     * pass. Repeated calls before that pass only OR in 0x1 again, so the pass draws the latest
     * profile.
     */
    @Override
    public void setPostProfile(PostProfile postProfile) {
        this.mPostProfile = postProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Replaces the flags with 0x2, which alone satisfies the 0x3 test in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 2 postProfile.
        if (variableId == 2) {
            setPostProfile((PostProfile) variable);
        } else {
            return false;
        }
        return true;
    }
}
