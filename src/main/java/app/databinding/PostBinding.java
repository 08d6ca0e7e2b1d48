/*
 * Abstract binding shared by the plain post layout and the ad post layout. It keeps the container
 * frame, the caption text view and the thumbnail view as public fields, plus the PostViewModel
 * that subclasses store in setModel and read in executeBindings. The other views are accepted by
 * the constructor but not kept, so a variant may pass null for the ad view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.imagesaver.PostViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.iambedant.text.OutlineTextView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class PostBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView captionTextView;
    public final ImageView thumbnailView;

    /**
     * Stays null until setModel is called; executeBindings treats null as having no post.
     */
    public PostViewModel model;

    public PostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, AdView bannerAdView, ImageView captionCopyButton, TextView captionTitleTextView, CircleIndicator2 circleIndicator, FrameLayout container, ConstraintLayout multiContentContainer, RecyclerView multiContentRecyclerView, OutlineTextView nameShadow, OutlineTextView nameTextView, TextView captionTextView, ImageView thumbnailView, Button saveButton, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.captionTextView = captionTextView;
        this.thumbnailView = thumbnailView;
    }

    public abstract void setModel(PostViewModel model);
}
