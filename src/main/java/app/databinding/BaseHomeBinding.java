/*
 * Declares the home screen binding. It takes every view of the home layout, from the link input
 * and the paste and download buttons to the recent-post list and the help animations, and keeps
 * only the link input container as a field. Subclasses receive a TalreMexViewModel through
 * setViewModel().
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.talremex.TalreMexViewModel;

public abstract class BaseHomeBinding extends ViewDataBinding {
  public final FrameLayout linkInputContainer;

  /**
   * Argument order must match the casts in HomeBindingImpl, which picks each view out of the
   * mapped bindings array by its slot index.
   */
  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline appbarGuideline, ImageView deleteAllButton, ImageView inputResetButton,
      LottieAnimationView leftHelpLottie, AppCompatButton linkDownloadButton,
      FrameLayout linkInputContainer, TextInputEditText linkInputEditText,
      AppCompatButton linkPasteButton, TextView multiContentTitle, ConstraintLayout multiTutorialButton,
      TextView noItemTextView, CardView openInstagramButton, ImageView openInstagramButtonIcon,
      ShimmerFrameLayout openInstagramText, RecyclerView recentPostRecyclerView,
      TextView recentPostsTextView, LottieAnimationView rightHelpLottie,
      ConstraintLayout singleTutorialButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkInputContainer = linkInputContainer;
  }

  /**
   * HomeBindingImpl reaches this through setVariable() when the variable id is 4.
   */
  public abstract void setViewModel(TalreMexViewModel viewModel);
}
