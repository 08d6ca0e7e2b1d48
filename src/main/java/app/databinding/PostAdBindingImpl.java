/*
 * Binds a post to the layout variant that carries a banner ad. It shows the post's thumbnail and a
 * caption formatted through a string resource together with the user name. setModel, or a change
 * in the post LiveData, sets a dirty bit and requests a rebind. executeBindings then reads
 * model.post, registers it again in observer slot 0, pulls out the media URL, caption and user
 * name, writes the caption text and loads the thumbnail through ImageLoader. This object's lock
 * guards dirtyFlags between these callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.imagesaver.ImageLoader;
import app.imagesaver.PostViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.iambedant.text.OutlineTextView;

import me.relex.circleindicator.CircleIndicator2;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.Post;

/**
 * Same as PostBindingImpl plus a banner ad in slot 14. Bits 0x1 to 0x4 mean the same here. 0x8 and
 * 0x10 are only set in the local copy inside executeBindings(), to record whether a caption exists.
 */
public class PostAdBindingImpl extends PostBinding {

    /**
     * Maps view ids to indices in the bindings array. Index 0 (the root), index 1 (the thumbnail)
     * and index 2 (the caption text) are not listed, so they come from layout tags.
     */
    public final static SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Pending bits start at -1, and the constructor replaces them with 0x4. Bits 0x1, 0x2 and 0x4
     * are the only ones kept in this field.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.appbar, 10);
        viewIdMap.put(R.id.bannerAdView, 14);
        viewIdMap.put(R.id.captionCopyButton, 9);
        viewIdMap.put(R.id.captionTitleTextView, 8);
        viewIdMap.put(R.id.circleIndicator, 7);
        viewIdMap.put(R.id.contentsContainer, 4);
        viewIdMap.put(R.id.saveButton, 3);
        viewIdMap.put(R.id.multiContentContainer, 5);
        viewIdMap.put(R.id.multiContentRecyclerView, 6);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.nameShadow, 12);
        viewIdMap.put(R.id.nameTextView, 13);
    }

    public PostAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots cover indices 0 to 14, so the ad view at index 14 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private PostAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot serves the post LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[10], (AdView) bindings[14], (ImageView) bindings[9], (TextView) bindings[8], (CircleIndicator2) bindings[7], (FrameLayout) bindings[4], (ConstraintLayout) bindings[5], (RecyclerView) bindings[6], (OutlineTextView) bindings[12], (OutlineTextView) bindings[13], (TextView) bindings[2], (ImageView) bindings[1], (Button) bindings[3], (Toolbar) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The layout tags used to find these views are cleared once the views sit in the bindings
        // array.
        this.captionTextView.setTag(null);
        this.thumbnailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    /**
     * Returns true from any recorded change until executeBindings sets the field back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags  = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading the model once into a local keeps one model for the whole pass, even if setModel
        // runs at the same time.
        PostViewModel model = this.model;
        String javaLangStringCaptionTextView = null;
        String modelGetString32131802Format = null;
        int androidViewViewVISIBLEAndroidViewViewGONE = 0;
        String modelModelThumbnail = null;
        String modelPostGetCaption = null;
        Post modelPostGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Post> modelPost = null;
            if (model != null) {
                modelPost = model.post;
            }
            // Registering slot 0 with the current post LiveData replaces whatever was observed
            // before, so a new model's post is observed from now on. A null value leaves the slot
            // empty.
            this.updateLiveDataRegistration(0, modelPost);

            InstagramGraphQL.GraphQL.ShortCodeMedia modelPostGetMedia = null;
            if (modelPost != null) {
                // Each step is null-checked, so a missing model, post value or media leaves the
                // URL and caption null instead of throwing.
                modelPostGet = modelPost.getValue();
            }
            if (modelPostGet != null) {
                modelPostGetMedia = modelPostGet.getMedia();
                modelPostGetCaption = modelPostGet.getCaption();
            }
            if (modelPostGetMedia != null) {
                modelModelThumbnail = modelPostGetMedia.getDisplayUrl();
            }


            if (modelPostGetCaption != null) {
                // The flag is 1 when a caption exists. It drives both the choice between 0x10 and
                // 0x8 and the text chosen below.
                androidViewViewVISIBLEAndroidViewViewGONE = 1;
            } else {
                androidViewViewVISIBLEAndroidViewViewGONE = 0;
            }

            // 0x10 marks that the caption has to be formatted with the user name
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidViewViewVISIBLEAndroidViewViewGONE != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            String modelPostGetUserName = modelPostGet != null ? modelPostGet.getUserName() : null;
            // Example: user name "ann" and caption "hi" become the two format arguments of
            // R.string.format_caption_repost, in that order.
            javaLangStringCaptionTextView = captionTextView.getResources().getString(R.string.format_caption_repost, modelPostGetUserName, modelPostGetCaption);
        }
        // Without a caption the text stays null, so the caption view receives null instead of the
        // formatted resource.
        if ((dirtyFlags & 0x7L) != 0 && androidViewViewVISIBLEAndroidViewViewGONE != 0) {
            modelGetString32131802Format = javaLangStringCaptionTextView;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.captionTextView, modelGetString32131802Format);
            // The thumbnail is loaded on every rebind that touches bits 0x1 to 0x4, with a null
            // URL when the post has no media.
            ImageLoader.loadImage(this.thumbnailView, modelModelThumbnail);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPost((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0, so only that id marks bit 0x1 and asks for a
     * rebind; every other id returns false.
     */
    private boolean onChangeModelPost(MutableLiveData modelPost, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setModel(PostViewModel model) {
        // The model is stored before the bit is set, so the rebind this triggers reads the new
        // model.
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Id 3 is the same variable id that setVariable routes to setModel.
        notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the bit instead of OR-ing it is enough, because bit 0x4 alone makes every
            // part of executeBindings run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 3 model.
        if (variableId == 3) {
            setModel((PostViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
