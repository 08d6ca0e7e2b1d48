/*
 * Builds Epoxy item models for a paged list of post profiles, one model per list position. A
 * loaded profile gets a model wrapping it, with a stable id hashed from the profile's id string. A
 * position whose item is still null gets a placeholder model built from an empty PostProfile, with
 * an id derived from the position. Both kinds receive the click callback given to the constructor.
 */
package xyz.dravanix.instadownloader.main.postlist.epoxy;

import e.a.a.b.post.SinglePostProfileModel;

import com.airbnb.epoxy.paging.PagedListEpoxyController;

import com.airbnb.epoxy.EpoxyModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import xyz.dravanix.instadownloader.model.PostProfile;

public final class SinglePostProfileController extends PagedListEpoxyController<PostProfile> {

    private final Function1<String, Unit> onClick;

    @Override
    public EpoxyModel<?> buildItemModel(int currentPosition, PostProfile postProfile) {
        if (postProfile == null) {
            SinglePostProfileModel placeholderModel = new SinglePostProfileModel(new PostProfile(null, null, null, null, null, null, null, 0L, 255, null));
            // Placeholders get the same click callback as loaded items.
            placeholderModel.onUrlClick = this.onClick;
            // Placeholder items get an id derived from the negated position.
            Number[] idParts = {-currentPosition};
            // With a single element, positionHash starts at 0, so the id is just the mixed value.
            // Position 0 boxes to Integer 0, whose hash is 0, so its id is 0.
            long positionHash = 0L;
            for (Number part : idParts) {
                long partHash = part == null ? 0L : part.hashCode();
                long mixed = partHash ^ (partHash << 21);
                mixed = mixed ^ (mixed >>> 35);
                // For position 1 the part is -1, and mixing gives 0x1FFFFF and then id 0x1E0000F.
                positionHash = positionHash * 31L + (mixed ^ (mixed << 4));
            }
            placeholderModel.id(positionHash);
            Intrinsics.checkNotNullExpressionValue(placeholderModel, "SinglePostProfileModel_(\u2026    .id(-currentPosition)");
            return placeholderModel;
        }
        SinglePostProfileModel model = new SinglePostProfileModel(postProfile);
        model.onUrlClick = this.onClick;
        String id = postProfile.getId();
        // A null id maps to 0, the same id the placeholder at position 0 gets.
        long idHash;
        if (id == null) {
            idHash = 0L;
        } else {
            // 64-bit FNV-1a hash of the profile id.
            idHash = -3750763034362895579L;
            int length = id.length();
            for (int index = 0; index < length; index++) {
                // Each UTF-16 char is folded in, and the multiplication wraps silently on
                // overflow.
                idHash = (idHash ^ id.charAt(index)) * 1099511628211L;
            }
        }
        model.id(idHash);
        Intrinsics.checkNotNullExpressionValue(model, "SinglePostProfileModel_(\u2026             .id(item.id)");
        return model;
    }

    /**
     * onClick must not be null. The cast only narrows the wildcard, and the same function object
     * is handed to every model.
     */
    public SinglePostProfileController(Function1<? super String, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<String, Unit>) onClick;
    }
}
