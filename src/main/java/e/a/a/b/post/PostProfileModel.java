/*
 * Binds one PostProfile into a list row. It loads the profile image with a small thumbnail and a
 * cross-fade, sets the user name and caption, and makes a button pass the post URL to a callback.
 * PostHolder exposes its four views as lazily resolved properties. bind() reads each one through
 * getValue with the matching KProperty from viewProperties, and ViewFinder uses that KProperty's
 * name in its error text. The callback is read when the button is clicked, not when the row is
 * bound.
 */
package e.a.a.b.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ViewUtils;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

/**
 * The class is left abstract so a subclass such as SinglePostProfileModel can supply the layout
 * and the holder.
 */
public abstract class PostProfileModel extends EpoxyModelWithHolder<PostProfileModel.PostHolder> {

    public PostProfileModel(PostProfile postProfile){
        super();
        this.postProfile = postProfile;
    }

    /**
     * Set by the constructor and read again on every bind and every click.
     */
    public PostProfile postProfile;

    /**
     * Optional; while it is null, clicks on the button do nothing.
     */
    public Function1<? super String, Unit> onUrlClick;

    @Override
    public void bind(PostHolder holder){
        // Index 0 is the image, 1 the name, 2 the caption and 3 the button, matching the order
        // filled in PostHolder's static block.
        KProperty[] properties = PostHolder.viewProperties;
        // The first getValue call does the findViewById and caches the result, so the second call
        // below returns the same view.
        RequestBuilder request = ViewUtils.getRequestManager((ImageView) holder.postImageView.getValue(holder, properties[0]))
                .load(postProfile.getImageUrl());
        // Glide first shows a version at 20% of the target size.
        request.thumbnail(0.2F);
        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        // The full image fades in over 300 ms.
        transition.crossFade(300);
        request.transition(transition);
        request.into((ImageView) holder.postImageView.getValue(holder, properties[0]));
        ((TextView) holder.nameTextView.getValue(holder, properties[1])).setText(postProfile.getUserName());
        ((TextView) holder.bodyTextView.getValue(holder, properties[2])).setText(postProfile.getBody());
        ((ImageView) holder.nextButton.getValue(holder, properties[3])).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at click time, so a listener set after bind still takes
                // effect.
                if (onUrlClick != null) {
                    Function1<? super String, Unit> listener = onUrlClick;
                    listener.invoke(postProfile.getPostUrl());
                }
            }
        });
    }

    /**
     * Each holder instance builds its own delegates, so cached views are never shared between
     * rows.
     */
    public static final class PostHolder extends ItemViewHolder {

        /**
         * Filled in a fixed order that bind() relies on for indexing. The names given here appear in
         * ViewFinder's error message.
         */
        public static final KProperty[] viewProperties;

        /**
         * Nothing is looked up yet; the ID is only resolved on the first getValue call.
         */
        public final ReadOnlyProperty postImageView =
                bindViewById(R.id.postProfileImageView);

        public final ReadOnlyProperty nameTextView =
                bindViewById(R.id.nameTextView);

        public final ReadOnlyProperty bodyTextView = bindViewById
                (R.id.captionTextView);

        public final ReadOnlyProperty nextButton =
                bindViewById(R.id.nextButton);

     static{
         // Reordering these entries means changing the indexes used in bind().
         KProperty[] properties = new KProperty[4];
         // The property name given here is the one ViewFinder puts into its "View ID ... not
         // found" message.
         PropertyReference1Impl postImageViewRef = new PropertyReference1Impl
                 (PostHolder.class, "postImageView", "getPostImageView()Landroid/widget/ImageView;", 0);
         properties[0] = (postImageViewRef);
         properties[1] = (new PropertyReference1Impl
                 (PostHolder.class, "nameTextView", "getNameTextView()Landroid/widget/TextView;", 0));
         properties[2] = (new PropertyReference1Impl
                 (PostHolder.class, "bodyTextView", "getBodyTextView()Landroid/widget/TextView;", 0));
         properties[3] = (new PropertyReference1Impl
                 (PostHolder.class, "nextButton", "getNextButton()Landroid/widget/ImageView;", 0));
         viewProperties = properties;
     }
    }
}
