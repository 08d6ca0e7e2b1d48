package e.a.a.b.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ViewUtils;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;

import p.q.b.l_2;
import p.u.e_2;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

/**
 * Binds postProfile's image, user name and body into a PostHolder. A tap on the next button
 * reports the post URL through onUrlClick.
 */
public abstract class PostProfileModel extends EpoxyModelWithHolder<PostProfileModel.PostHolder> {

    public PostProfileModel(PostProfile postProfile){
        super();
        this.postProfile = postProfile;
    }

    public PostProfile postProfile;

    /**
     * May stay null. Clicks are then ignored.
     */
    public l_2<? super String, Unit> onUrlClick;

    @Override
    public void bind(PostHolder holder){
        e_2[] properties = PostHolder.viewProperties;
        // Each index must match the order of the static block in PostHolder: 0 image, 1 name, 2
        // body, 3 next button.
        RequestBuilder request = ViewUtils.getRequestManager((ImageView) holder.postImageView.a(holder, properties[0]))
                .r(postProfile.getImageUrl());
        request.thumbnail(0.2F);
        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        transition.crossFade(300);
        request.transition(transition);
        request.into((ImageView) holder.postImageView.a(holder, properties[0]));
        ((TextView) holder.nameTextView.a(holder, properties[1])).setText(postProfile.getUserName());
        ((TextView) holder.bodyTextView.a(holder, properties[2])).setText(postProfile.getBody());
        ((ImageView) holder.nextButton.a(holder, properties[3])).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set after binding still takes
                // effect.
                if (onUrlClick != null) {
                    l_2<? super String, Unit> it = onUrlClick;
                    it.e(postProfile.getPostUrl());
                }
            }
        });
    }

    public static final class PostHolder extends ItemViewHolder {

        /**
         * Filled in a fixed order that bind() relies on for indexing. The names given here appear in
         * ViewFinder's error message.
         */
        public static final e_2[] viewProperties;

        public final p.r.a postImageView =
                bindViewById(R.id.postProfileImageView);

        public final p.r.a nameTextView =
                bindViewById(R.id.nameTextView);

        public final p.r.a bodyTextView = bindViewById
                (R.id.captionTextView);

        public final p.r.a nextButton =
                bindViewById(R.id.nextButton);

     static{
         // Reordering these entries means changing the indexes used in bind().
         e_2[] properties = new e_2[4];
         p.q.c.l_2 postImageViewRef = new p.q.c.l_2
                 (PostHolder.class, "postImageView", "getPostImageView()Landroid/widget/ImageView;", 0);
         properties[0] = (postImageViewRef);
         properties[1] = (new p.q.c.l_2
                 (PostHolder.class, "nameTextView", "getNameTextView()Landroid/widget/TextView;", 0));
         properties[2] = (new p.q.c.l_2
                 (PostHolder.class, "bodyTextView", "getBodyTextView()Landroid/widget/TextView;", 0));
         properties[3] = (new p.q.c.l_2
                 (PostHolder.class, "nextButton", "getNextButton()Landroid/widget/ImageView;", 0));
         viewProperties = properties;
     }
    }
}
