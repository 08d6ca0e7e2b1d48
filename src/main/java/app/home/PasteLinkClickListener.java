/*
 * On click, fills the link input field found under the container view with whatever
 * HomeFragment.getInstagramLinkFromClipboard returns for the given fragment, replacing any text
 * already there.
 */
package app.home;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import xyz.dravanix.instadownloader.R;

public final class PasteLinkClickListener implements View.OnClickListener {
	@Override
	public final void onClick(final View view) {
		((TextInputEditText)container.findViewById(R.id.linkInputEditText)).setText(HomeFragment.getInstagramLinkFromClipboard(inputFragment));
	}

	public PasteLinkClickListener(final View container, final HomeFragment inputFragment) {
		this.container = container;
		this.inputFragment = inputFragment;
	}
	
	public final View container;
	public final HomeFragment inputFragment;
}
