/*
 * Screen with a horizontal list of recent posts and a vertical list of saved posts, both fed by
 * TalreMexViewModel. onCreateView inflates the binding; onActivityCreated obtains the view models,
 * starts loading the popup ad, wires both RecyclerViews and their taps through PostLinkHandler,
 * adds swipe-to-delete to the saved list and starts observing the view model's LiveData; onResume
 * asks the view model to reload all post profiles. The static getters let helper classes in this
 * package reach the view models and throw if they are not yet set.
 */
package app.postlist;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecentPostsBinding;
import app.talremex.AdViewModel;
import app.talremex.AllPostsFetch;
import app.talremex.TalreMexViewModel;
import app.talremex.PostProfileAdapter;
import app.talremex.SpacingItemDecoration;

import com.google.android.gms.ads.AdRequest;

import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.PostListObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.main.postlist.epoxy.SinglePostProfileController;

public final class PostListFragment extends Fragment {
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getActivity() is null when the fragment is detached; then neither view model is set, and
		// the later viewModel check, as well as onResume, throws
		// UninitializedPropertyAccessException.
		final FragmentActivity activity = getActivity();
		if (activity != null) {
			Intrinsics.checkNotNullExpressionValue(activity, "activity");
			// Set here, before any helper created below can call getViewModel or getAdViewModel.
			this.viewModel = TalreMexViewModel.obtain(activity);
			this.adViewModel = AdViewModel.obtain(activity);
			final BaseRecentPostsBinding binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			final TalreMexViewModel viewModel = this.viewModel;
			if (viewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("viewModel");
				throw null;
			}
			binding.setViewModel(viewModel);
			final AdRequest request = new AdRequest.Builder().build();
			// The listener keeps the request to reload after a failed load and the activity to
			// open RegramActivity after the ad closes.
			final RegramAdListener listener = new RegramAdListener(request, activity, this);
			final AdViewModel adViewModel = this.adViewModel;
			if (adViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
				throw null;
			}
			adViewModel.loadPopup(activity, listener);
		}
		final BaseRecentPostsBinding rootBinding = this.binding;
		if (rootBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		rootBinding.getRoot().getContext();
		final View recentListRoot = this.binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(recentListRoot, "binding.root");
		final RecyclerView recentPostRecyclerView = recentListRoot.findViewById(R.id.recentPostRecyclerView);
		Intrinsics.checkNotNullExpressionValue(recentPostRecyclerView, "recentPostRecyclerView");
		recentListRoot.getContext();
		// Orientation 0 is LinearLayoutManager.HORIZONTAL, so recent posts scroll sideways; the
		// saved list below uses 1, VERTICAL.
		recentPostRecyclerView.setLayoutManager(new LinearLayoutManager(recentListRoot.getContext(), 0, false));
		final View recentAdapterRoot = this.binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(recentAdapterRoot, "binding.root");
		((RecyclerView) recentAdapterRoot.findViewById(R.id.recentPostRecyclerView)).setAdapter(this.recentAdapter);
		
		((RecyclerView) this.binding.getRoot().findViewById(R.id.recentPostRecyclerView)).addItemDecoration(new SpacingItemDecoration(24));
		new SinglePostProfileController(new PostLinkHandler(this.binding.getRoot(), this, this.binding.getRoot()));
		
		final View postListRoot = this.binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(postListRoot, "binding.root");
		final RecyclerView postRecyclerView = postListRoot.findViewById(R.id.postRecyclerView);
		Intrinsics.checkNotNullExpressionValue(postRecyclerView, "postRecyclerView");
		postListRoot.getContext();
		postRecyclerView.setLayoutManager(new LinearLayoutManager(postListRoot.getContext(), 1, false));
		final View postAdapterRoot = this.binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(postAdapterRoot, "binding.root");
		((RecyclerView) postAdapterRoot.findViewById(R.id.postRecyclerView)).setAdapter(this.postAdapter);
		final Context context = this.binding.getRoot().getContext();
		Intrinsics.checkNotNullExpressionValue(context, "view.context");
		// The swipe callback keeps this fragment so it can reach postAdapter and the view model
		// when a row is swiped.
		final ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeDeleteCallback(context, this, this.binding.getRoot()));
		final RecyclerView postList = this.binding.getRoot().findViewById(R.id.postRecyclerView);
		// Attach the swipe helper to the post list, detaching it from a previous list first
		// Attaching to the list already held changes nothing.
		// A null list leaves the helper detached.
		touchHelper.attachToRecyclerView(postList);
		// Recent-post taps and saved-post taps both go through PostLinkHandler. Both share the root
		// view.
		this.recentAdapter.onUrlClick = new PostLinkHandler(this.binding.getRoot(), this, this.binding.getRoot());
		this.postAdapter.onItemClick = new PostLinkHandler(this.binding.getRoot(), this, this.binding.getRoot());
		final TalreMexViewModel viewModel = this.viewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}

    	// Observing with getViewLifecycleOwner() removes these observers when the view is
    	// destroyed, so a recreated view does not get each update twice; PostListObserver is built
    	// with 0 for recentPostsData and 1 for postProfilesData.
    	viewModel.recentPostsData.observe(getViewLifecycleOwner(),new PostListObserver<>(0,this));
    	viewModel.postProfilesData.observe(getViewLifecycleOwner(),new PostListObserver<>(1,this));
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// Inflated with the fragment's own getLayoutInflater() rather than the inflater parameter;
		// with attach false, container only supplies layout params.
		final ViewDataBinding inflated = DataBindingUtil.inflate(this.getLayoutInflater(),R.layout.post_list_fragment, container,false);
		Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026          false\n        )");
		this.binding = (BaseRecentPostsBinding)inflated;
		return this.binding.getRoot();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// viewCache may still be null here, as nothing in this class creates it.
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		final TalreMexViewModel viewModel = this.viewModel;
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			throw null;
		}
		// Runs on every resume, so returning to the screen refreshes the saved profiles; it needs
		// onActivityCreated to have set viewModel first.
		viewModel.loadAllPostProfiles();
	}

	/**
	 * Static accessor used by PostLinkHandler and RegramAdListener; throws
	 * UninitializedPropertyAccessException if called before onActivityCreated set adViewModel.
	 */
	public static final AdViewModel getAdViewModel(final PostListFragment fragment) {
		final AdViewModel adViewModel = fragment.adViewModel;
		if (adViewModel != null) {
			return adViewModel;
		}
		Intrinsics.throwUninitializedPropertyAccessException("adViewModel");
		throw null;
	}

	/**
	 * Same pattern for the view model, used by PostLinkHandler, RegramAdListener and
	 * SwipeDeleteCallback.
	 */
	public static final TalreMexViewModel getViewModel(final PostListFragment fragment) {
		final TalreMexViewModel viewModel = fragment.viewModel;
		if (viewModel != null) {
			return viewModel;
		}
		Intrinsics.throwUninitializedPropertyAccessException("viewModel");
		throw null;
	}
	
	/**
	 * Set in onCreateView and read throughout onActivityCreated; a null value there throws
	 * UninitializedPropertyAccessException.
	 */
	public BaseRecentPostsBinding binding;
	public AdViewModel adViewModel;
	public TalreMexViewModel viewModel;
	public HashMap viewCache;
	public final PostProfileAdapter recentAdapter = new PostProfileAdapter(true);
	/**
	 * Its items list is edited directly by SwipeDeleteCallback on swipe.
	 */
	public final PostAdapter postAdapter = new PostAdapter();
}
