package e.a.a.b.post;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

public class SinglePostProfileModel
        extends PostProfileModel
        implements GeneratedModel {

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder previousModel, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Register this model in the controller so it can be added to the list.
     */
    @Override
    public void addTo(EpoxyController controller) {
        // The model is added before the duplicate check so the check sees it. Adding the same
        // model twice throws IllegalEpoxyUsage, naming the first position.
        super.addTo(controller);
        // Once tied to a controller, the model keeps the first one and does not register the
        // callback again.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        // postProfile is compared by value, and null equals only null. Keep this in step with
        // hashCode.
        if (other == this) {
            return true;
        }
        if (!(other instanceof SinglePostProfileModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        PostProfileModel that = (SinglePostProfileModel) other;
        PostProfile otherProfile = that.postProfile;
        if (this.postProfile != null) {
            if (!this.postProfile.equals(otherProfile)) {
                return false;
            }
        } else if (otherProfile != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // The constant terms add nothing but multiply by 31 each time. With super hash h and
        // profile hash p, the result is h*31^5 + p.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (postProfile != null ? postProfile.hashCode() : 0);
        return result;
    }

    @Override
    public SinglePostProfileModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_post;
    }

    @Override
    public PostHolder createNewHolder(ViewParent parent) {
        // A fresh holder each time. The layout from getDefaultLayout() must contain all four IDs, or ViewFinder
        // throws on first access.
        return new PostHolder();
    }

    @Override
    public String toString() {
        return "SinglePostProfileModel_{" +
                "postProfile=" + postProfile +
                "}" + super.toString();
    }

    public SinglePostProfileModel(PostProfile postProfile) {
        super(postProfile);
    }

    @Override
    public void unbind(PostHolder holder) {
    }
}
