/*
 * Declares the recent posts screen binding, which takes the app bar, the recent-post and post
 * lists and the empty-state views but stores none of them as fields. Subclasses accept a
 * TalreMexViewModel through setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.talremex.TalreMexViewModel;

public abstract class BaseRecentPostsBinding extends ViewDataBinding {
  /**
   * RecentPostsBindingImpl passes zero local fields, so nothing is observed for changes; the view
   * list only fixes the constructor's argument order.
   */
  public BaseRecentPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noItemTextView, ConstraintLayout noPostLayout, ImageView noPostsImageView,
      TextView noPostsTextView, RecyclerView postRecyclerView, TextView postTextView,
      AppBarLayout recentPostAppBar, CollapsingToolbarLayout recentPostAppBarCollapse,
      ConstraintLayout recentPostLayout, RecyclerView recentPostRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(TalreMexViewModel viewModel);
}
