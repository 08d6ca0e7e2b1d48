/*
 * Declares the post row binding: body and user name text views as fields, plus a PostProfile that
 * PostItemBindingImpl reads when it redraws the row.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.instadownloader.model.PostProfile;

public abstract class BasePostItemBinding extends ViewDataBinding {
  public final TextView bodyTextView;

  /**
   * Set by setPostProfile(); executeBindings() copies it to a local once and treats null as a row
   * with no values.
   */
  public PostProfile mPostProfile;

  public final TextView userNameTextView;

  public BasePostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, CardView imageContainer, TextView userNameTextView,
      ImageView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setPostProfile(PostProfile postProfile);
}
