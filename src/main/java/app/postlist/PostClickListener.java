/*
 * Forwards a tap on a post row to the callback as that profile's post URL, doing nothing when no
 * callback is set.
 */
package app.postlist;

import android.view.View;

import kotlin.jvm.functions.Function1;

import xyz.dravanix.instadownloader.model.PostProfile;

public final class PostClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View view) {
		final Function1 listener = this.callback;
		if (listener != null) {
			// The URL is read at tap time, not at bind time.
			listener.invoke(this.profile.getPostUrl());
		}
	}

	public PostClickListener(final Function1 callback, final PostProfile profile) {
		this.callback = callback;
		this.profile = profile;
	}
	
	public final Function1 callback;
	public final PostProfile profile;
}
