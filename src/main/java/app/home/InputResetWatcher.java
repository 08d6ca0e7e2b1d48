/*
 * Shows the input reset button only while the watched text is non-empty, recomputing its
 * visibility on every text change from a lookup under the root view given at construction.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

public final class InputResetWatcher implements TextWatcher {
	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		final ImageView inputResetButton = rootView.findViewById(R.id.inputResetButton);
		Intrinsics.checkNotNullExpressionValue(inputResetButton, "inputResetButton");
		// 0 is View.VISIBLE and 8 is View.GONE, so null or empty text, as after clearing, hides
		// the button.
		inputResetButton.setVisibility(s != null && s.length() > 0 ? 0 : 8);
	}

	@Override
	public void afterTextChanged(final Editable s) {
	}

	public InputResetWatcher(final View rootView) {
		this.rootView = rootView;
	}
	
	public final View rootView;
}
