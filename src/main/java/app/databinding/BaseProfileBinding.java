/*
 * Declares the profile chip binding, holding the user name and profile image views and the two
 * values ProfileBindingImpl draws from: the PostProfile and whether the chip is highlighted.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import xyz.dravanix.instadownloader.model.PostProfile;

public abstract class BaseProfileBinding extends ViewDataBinding {
  /**
   * A Boolean, so it may be null; ProfileBindingImpl treats null like false and draws the name in
   * white.
   */
  public Boolean mIsHighlighted;

  public PostProfile mPostProfile;

  public final ImageView profileImageView;

  public final TextView userNameTextView;

  public BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userNameTextView, ImageView profileImageView,
      ShimmerFrameLayout shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userNameTextView = userNameTextView;
    this.profileImageView = profileImageView;
  }

  public abstract void setIsHighlighted(Boolean isHighlighted);

  public abstract void setPostProfile(PostProfile postProfile);
}
