/*
 * Turns a bound layout's root view into its binding class, keyed by the layout id and checked
 * against the tag on that root. getDataBinder first asks getLayoutId to read the tag back into a
 * layout id and throws unless it matches the id it was asked for, then picks the binding for that
 * id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.dravanix.instadownloader.R;

/**
 * The app's mapper, as the data-binding compiler would generate it: each bound layout's id and
 * root tag to its binding class.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must name the same layout; for example, inflating item_post with a root tagged
        // "layout/home_fragment_0" gets home_fragment back here and throws.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        DataBindingComponent bindingComponent = (DataBindingComponent) component;
        if (layoutId == R.layout.home_fragment) {
            return new HomeBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_new_main) {
            return new MainLayoutBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.post_list_fragment) {
            return new RecentPostsBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.item_post) {
            return new PostItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.item_post_circle) {
            return new ProfileBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_regram) {
            return new PostAdBindingImpl(bindingComponent, view);
        }
        // dialog_fragment_download, the one tag getLayoutId maps that the chain above does not
        // test, reaches this line.
        return new ProgressBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so binding across several root views is mapped for none
        // of them.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null becomes an empty string,
        // which matches no case and gives 0.
        switch (tag == null ? "" : tag) {
            case "layout/home_fragment_0":
                return R.layout.home_fragment;
            case "layout/activity_new_main_0":
                return R.layout.activity_new_main;
            case "layout/post_list_fragment_0":
                return R.layout.post_list_fragment;
            case "layout/item_post_0":
                return R.layout.item_post;
            case "layout/item_post_circle_0":
                return R.layout.item_post_circle;
            case "layout/activity_regram_0":
                return R.layout.activity_regram;
            case "layout/dialog_fragment_download_0":
                return R.layout.dialog_fragment_download;
            default:
                // Since no layout id is 0, an unknown tag makes getDataBinder's tag check throw
                // for any real layout id.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id.
        return null;
    }
}
