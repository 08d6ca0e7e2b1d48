package app.talremex;

import android.view.View;

import xyz.dravanix.instadownloader.model.PostProfile;

public final class ProfileClickListener implements View.OnClickListener {
    public final p.q.b.l_2 callback;
    public final PostProfile profile;

    public ProfileClickListener(p.q.b.l_2 callback, PostProfile profile) {
        this.callback = callback;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        p.q.b.l_2 callback = this.callback;
        // A null callback makes the click a no-op. Otherwise the callback receives the profile's
        // post URL.
        if (callback != null) {
            callback.e(this.profile.getPostUrl());
        }
    }
}
