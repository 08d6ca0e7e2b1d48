/*
 * Holds typed references to the caption screen's views for CaptionBindingImpl, which finds them in
 * the inflated layout and passes them in. Six of those views are kept as public final fields that
 * callers read directly, among them the caption text, the cursor and the preview image.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCaptionBinding extends ViewDataBinding {
  public final View borderLine;

  public final View bottomGuideLine;

  public final View buttonGuideLine;

  public final TextView captionTextView;

  public final View cursorView;

  public final ImageView previewImageView;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed fields from
   * it; CaptionBindingImpl passes 1 for its single LiveData slot.
   */
  public BaseCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderLine, View bottomGuideLine, View buttonGuideLine,
      TextView captionCopiedGuideTextView, TextView captionPasteGuideTextView,
      TextView captionTextView, TextView captionTitleTextView, View cursorView, Button dismissButton,
      Button openInstagramButton, TextView pasteGuideTextView, ImageView previewImageView,
      ScrollView textScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderLine = borderLine;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonGuideLine = buttonGuideLine;
    this.captionTextView = captionTextView;
    this.cursorView = cursorView;
    this.previewImageView = previewImageView;
  }
}
