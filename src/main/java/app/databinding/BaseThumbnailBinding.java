/*
 * Holds a thumbnail card's views, its image, icon, title and enclosing card, as public final
 * fields for a binding subclass to fill and callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseThumbnailBinding extends ViewDataBinding {
  public final ImageView thumbnailImageView;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  public final CardView cardView;

  /**
   * Each field is assigned once from the matching parameter, so the references cannot change after
   * construction.
   */
  public BaseThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImageView, ImageView iconImageView, TextView titleTextView,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImageView = thumbnailImageView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.cardView = cardView;
  }
}
