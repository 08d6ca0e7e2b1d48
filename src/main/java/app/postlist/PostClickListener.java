package app.postlist;

import android.view.View;

import p.q.b.l_2;

import xyz.dravanix.instadownloader.model.PostProfile;

/**
 * Passes the profile's post URL to the callback. With no callback, the tap is ignored.
 */
public final class PostClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View v) {
		final l_2 listener = this.callback;
		if (listener != null) {
			kotlin.Unit result = (kotlin.Unit)listener.e(this.profile.getPostUrl());
		}
	}

	public PostClickListener(final l_2 callback, final PostProfile profile) {
		this.callback = callback;
		this.profile = profile;
	}
	
	public final l_2 callback;
	public final PostProfile profile;
}
