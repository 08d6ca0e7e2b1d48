/*
 * Passes the bound profile's post URL to a callback when the row is clicked; a null callback makes
 * the click do nothing. Both values are fixed when the listener is built at bind time.
 */
package app.talremex;

import android.view.View;

import kotlin.jvm.functions.Function1;

import xyz.dravanix.instadownloader.model.PostProfile;

public final class ProfileClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final PostProfile profile;

    public ProfileClickListener(Function1 callback, PostProfile profile) {
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.profile.getPostUrl());
        }
    }
}
