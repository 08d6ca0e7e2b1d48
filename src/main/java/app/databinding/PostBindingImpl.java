/*
 * Binds a post to the layout without an ad, showing the post's caption as is and its media display
 * URL as the thumbnail. The constructor maps 14 view slots, tags the root and requests a first
 * rebind. setModel and changes in the post LiveData set dirty bits under this object's lock.
 * executeBindings takes and clears those bits, registers model.post again in observer slot 0, and
 * writes both views whenever any bit in 0x7 is set.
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

import com.google.android.material.appbar.AppBarLayout;
import com.iambedant.text.OutlineTextView;

import me.relex.circleindicator.CircleIndicator2;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.model.Post;

public class PostBindingImpl extends PostBinding {

    /**
     * Maps view ids to indices in the bindings array. Index 0 (the root), index 1 (the thumbnail)
     * and index 2 (the caption) are not listed, so they come from layout tags.
     */
    public final static SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Pending bits: 0x1 means the post LiveData changed, 0x2 means the model was replaced and 0x4
     * means a full rebind. The field starts at -1, and the constructor sets it to 0x4.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.appbar, 10);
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

    public PostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private PostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no ad view, so null is passed for it. One observer slot serves the post
        // LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[10], null, (ImageView) bindings[9], (TextView) bindings[8], (CircleIndicator2) bindings[7], (FrameLayout) bindings[4], (ConstraintLayout) bindings[5], (RecyclerView) bindings[6], (OutlineTextView) bindings[12], (OutlineTextView) bindings[13], (TextView) bindings[2], (ImageView) bindings[1], (Button) bindings[3], (Toolbar) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionTextView.setTag(null);
        this.thumbnailView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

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
            // Copying and clearing the bits under the lock keeps any change that arrives mid-pass
            // for the next rebind.
            this.dirtyFlags = 0;
        }
        // Reading the model once keeps one model for the whole pass.
        PostViewModel model = this.model;
        String javaLangStringCaptionTextView = null;
        String modelModelThumbnail = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Post> modelPost = null;
            if (model != null) {
                modelPost = model.post;
            }

            // Slot 0 matches case 0 in onFieldChange().
            this.updateLiveDataRegistration(0, modelPost);

            String modelPostGetCaption = null;
            InstagramGraphQL.GraphQL.ShortCodeMedia modelPostGetMedia = null;
            Post modelPostGet = null;
            if (modelPost != null) {
                // Each lookup is null-checked, so a missing model, post value or media leaves the
                // caption and URL null instead of throwing.
                modelPostGet = modelPost.getValue();
            }
            if (modelPostGet != null) {
                modelPostGetMedia = modelPostGet.getMedia();
                modelPostGetCaption = modelPostGet.getCaption();
            }
            if (modelPostGetMedia != null) {
                modelModelThumbnail = modelPostGetMedia.getDisplayUrl();
            }

            // Example: a post with caption "hi" shows "hi"; a post without a caption, or no post
            // at all, sets the text to null.
            javaLangStringCaptionTextView = modelPostGetCaption;

        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.captionTextView, javaLangStringCaptionTextView);
            // The thumbnail is reloaded on every rebind, and a post without media gives a null
            // URL.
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
     * LiveData reports changes with field id 0, so only that id sets bit 0x1 and returns true.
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
        // The model is stored before the bit is set, so the rebind this triggers reads it.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Id 3 is the model variable id that setVariable uses.
        notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning bit 0x4 is enough, because it alone makes executeBindings redo both views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 3 model.
        if (variableId == 3) {
            // A value passed with id 3 must be a PostViewModel or null, or the cast throws
            // ClassCastException.
            setModel((PostViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
