/*
 * Binds a profile chip from two inputs. setPostProfile() raises dirty bit 0x1 and
 * setIsHighlighted() raises 0x2, while construction and invalidateAll() set 0x4. executeBindings()
 * splits the work by mask: 0x5 redraws the user name and loads the profile image through Glide,
 * and 0x6 recolors the name, black when highlighted and white otherwise. Each setter ORs in its
 * own bit, so the order in which they are called does not change the result.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

public class ProfileBindingImpl extends BaseProfileBinding  {

    /**
     * Only the shimmer container is located by id, at slot 3; slots 1 and 2 are the tagged name
     * and image views, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmerContainer, 3);
    }
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 profile set, 0x2 highlight set, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public ProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ShimmerFrameLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameTextView.setTag(null);
        this.profileImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x4 lies in both masks, so the first pass draws the name, the image and the color
            // together.
            mDirtyFlags = 0x4L;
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
     * Zero local fields are observed, so no property change reaches this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postProfileUserName = null;
        boolean isHighlightedJavaLangObjectNull = false;
        java.lang.String postProfileProfileUrl = null;
        boolean isHighlightedInt8Int16Int8 = false;
        int isHighlightedUserNameTextViewAndroidColorBlackUserNameTextViewAndroidColorWhite = 0;

        xyz.dravanix.instadownloader.model.PostProfile postProfile = mPostProfile;
        // Both inputs are copied to locals once, so a pass works from one pair of values.
        java.lang.Boolean isHighlighted = mIsHighlighted;

        // A null profile leaves the name and URL null; the name text is then set to null, and the
        // image request falls back to an empty string.
        if ((dirtyFlags & 0x5L) != 0) {
                if (postProfile != null) {
                    postProfileUserName = postProfile.getUserName();
                    postProfileProfileUrl = postProfile.getProfileUrl();
                }
        }
        // Tests for null before unboxing, so a null Boolean cannot throw NullPointerException.
        // Example: null or FALSE pick R.color.white, and TRUE picks R.color.black.
        if ((dirtyFlags & 0x6L) != 0) {
                isHighlightedJavaLangObjectNull = (isHighlighted) == (null);

                // a missing value counts as not highlighted
                isHighlightedInt8Int16Int8 = ((isHighlightedJavaLangObjectNull) ? (false) : (isHighlighted));
            if((dirtyFlags & 0x6L) != 0) {
                if(isHighlightedInt8Int16Int8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // getColorFromResource() resolves the color through the user name view's context.
                isHighlightedUserNameTextViewAndroidColorBlackUserNameTextViewAndroidColorWhite = ((isHighlightedInt8Int16Int8) ? (ViewDataBinding.getColorFromResource(userNameTextView, R.color.black)) : (ViewDataBinding.getColorFromResource(userNameTextView, R.color.white)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTextView, postProfileUserName);
            ImageView profileImageView = this.profileImageView;
            // Substitutes an empty string for a null URL, so a request still targets this
            // ImageView and replaces the load it held before.
            RequestBuilder<Drawable> requestBuilder = Glide.with(profileImageView.getContext()).load(postProfileProfileUrl == null ? "" : postProfileProfileUrl);
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            // 300 ms fade-in
            transitionOptions.crossFade(300);
            // circleCrop() crops the loaded image to a circle before the cross-fade shows it.
            requestBuilder.transition(transitionOptions).circleCrop().into(profileImageView);
        }
        // The color is set only on a highlight change or a full refresh, so a profile-only change
        // keeps the current color.
        if ((dirtyFlags & 0x6L) != 0) {
            this.userNameTextView.setTextColor(isHighlightedUserNameTextViewAndroidColorBlackUserNameTextViewAndroidColorWhite);
        }
    }

    /**
     * Notifies id 1, matching setVariable()'s mapping, and ORs in 0x2 so that a pending profile
     * update is kept.
     */
    @Override
    public void setIsHighlighted(Boolean isHighlighted) {
        this.mIsHighlighted = isHighlighted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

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
     * 0x4 satisfies both the 0x5 and 0x6 tests, forcing the name, image and color to redraw.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 1 isHighlighted, 2 postProfile.
        if (variableId == 1) {
            setIsHighlighted((Boolean) variable);
        } else if (variableId == 2) {
            setPostProfile((PostProfile) variable);
        } else {
            return false;
        }
        return true;
    }
}
