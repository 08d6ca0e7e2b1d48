/*
 * Holds the four views of a download row, a button, an icon and two text views, so
 * DownloadItemBindingImpl can fill them and callers can reach them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDownloadItemBinding extends ViewDataBinding {
  public final Button downloadButton;

  public final ImageView iconImageView;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  /**
   * DownloadItemBindingImpl passes 2 as the local field count, one slot per LiveData it handles in
   * onFieldChange().
   */
  public BaseDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button downloadButton, ImageView iconImageView, TextView titleTextView,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }
}
