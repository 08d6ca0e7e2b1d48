/*
 * Reacts to a new post-profile list by handing it to the owning HomeFragment's adapter, redrawing
 * it, and toggling the empty-state text: shown when the list is empty, gone otherwise. Both
 * branches need owner.binding to be set, else UninitializedPropertyAccessException is thrown.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.talremex.PostProfileAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.model.PostProfile;

public final class PostProfileObserver implements Observer<Object> {
	@Override
	public void onChanged(final Object t) {
		// The unchecked cast assumes the observed LiveData emits List<PostProfile>; a null
		// emission fails the not-null check that follows with a NullPointerException.
		final List<PostProfile> profiles = (List<PostProfile>)t;
		Log.d("HomeFragment", "postProfileList : " + profiles);
		final PostProfileAdapter adapter = owner.adapter;
		Intrinsics.checkNotNullExpressionValue(profiles, "postProfileList");
		Objects.requireNonNull(adapter);
		Intrinsics.checkNotNullParameter(profiles, "<set-?>");
		adapter.profiles = profiles;
		// The whole list was swapped and no per-item changes are known, so every row is redrawn.
		owner.adapter.notifyDataSetChanged();
		if (profiles.isEmpty()) {
			final ViewDataBinding binding = owner.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			final View root = binding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "binding.root");
			final TextView noItemTextView = root.findViewById(R.id.noItemTextView);
			Intrinsics.checkNotNullExpressionValue(noItemTextView, "binding.root.noItemTextView");
			// VISIBLE here and GONE in the else branch, so the text takes no space while rows
			// exist.
			noItemTextView.setVisibility(View.VISIBLE);
		} else {
			final ViewDataBinding binding = owner.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			final View root = binding.getRoot();
			Intrinsics.checkNotNullExpressionValue(root, "binding.root");
			final TextView noItemTextView = root.findViewById(R.id.noItemTextView);
			Intrinsics.checkNotNullExpressionValue(noItemTextView, "binding.root.noItemTextView");
			noItemTextView.setVisibility(View.GONE);
		}
	}

	public PostProfileObserver(final HomeFragment owner) {
		this.owner = owner;
	}
	
	public final HomeFragment owner;
}
