package app.postlist;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecentPostsBinding;
import app.talremex.AdViewModel;
import app.talremex.AllPostsFetch;
import app.talremex.TalreMexViewModel;
import app.talremex.PostProfileAdapter;
import app.talremex.SpacingItemDecoration;

import com.google.android.gms.ads.AdRequest;

import unnamed.LinkClickHandler;
import unnamed.PostListObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import p.q.c.h;

import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.main.postlist.epoxy.SinglePostProfileController;

/**
 * Recent posts go in a horizontal list. Saved posts go in a vertical list with swipe-to-delete.
 */
public final class PostListFragment extends Fragment {
	
	@Override
	public void I(final Bundle savedInstanceState) {
		F = true;
		final l.n.b.e_2 activity = g();
		// View models and the popup ad are set up only when there is an activity. Without one,
		// viewModel stays null and the check below throws.
		if (activity != null) {
			h.d(activity, "activity");
			this.viewModel = TalreMexViewModel.obtain(activity);
			this.adViewModel = AdViewModel.obtain(activity);
			final BaseRecentPostsBinding binding = this.binding;
			if (binding == null) {
				h.k("binding");
				throw null;
			}
			final TalreMexViewModel viewModel = this.viewModel;
			if (viewModel == null) {
				h.k("viewModel");
				throw null;
			}
			binding.setViewModel(viewModel);
			final AdRequest request = new AdRequest.Builder().build();
			final RegramAdListener listener = new RegramAdListener(request, activity, this);
			final AdViewModel adViewModel = this.adViewModel;
			if (adViewModel == null) {
				h.k("adViewModel");
				throw null;
			}
			// The popup ad starts loading here so it can be ready when a post link is tapped.
			adViewModel.loadPopup(activity, listener);
		}
		final BaseRecentPostsBinding rootBinding = this.binding;
		if (rootBinding == null) {
			h.k("binding");
			throw null;
		}
		rootBinding.f_3.getContext();
		final View view = this.binding.f_3;
		h.d(view, "binding.root");
		final RecyclerView recentPostRecyclerView = (RecyclerView) view.findViewById(R.id.recentPostRecyclerView);
		h.d(recentPostRecyclerView, "recentPostRecyclerView");
		view.getContext();
		// 0 is LinearLayoutManager.HORIZONTAL. The post list below uses 1, VERTICAL.
		recentPostRecyclerView.setLayoutManager(new LinearLayoutManager(0,false));
		final View view2 = this.binding.f_3;
		h.d(view2, "binding.root");
		((RecyclerView) view2.findViewById(R.id.recentPostRecyclerView)).setAdapter(this.recentAdapter);
		
		((RecyclerView) this.binding.f_3.findViewById(R.id.recentPostRecyclerView)).g(new SpacingItemDecoration(24));
		new SinglePostProfileController(new PostLinkHandler(this.binding.f_3, this, this.binding.f_3));
		
		final View view3 = this.binding.f_3;
		h.d(view3, "binding.root");
		final RecyclerView postRecyclerView = (RecyclerView) view3.findViewById(R.id.postRecyclerView);
		h.d(postRecyclerView, "postRecyclerView");
		view3.getContext();
		postRecyclerView.setLayoutManager(new LinearLayoutManager(1,false));
		final View view4 = this.binding.f_3;
		h.d(view4, "binding.root");
		((RecyclerView) view4.findViewById(R.id.postRecyclerView)).setAdapter(this.postAdapter);
		final Context context2 = this.binding.f_3.getContext();
		h.d(context2, "view.context");
		final l.w.b.r_2 touchHelper = new l.w.b.r_2(new SwipeDeleteCallback(context2, this, this.binding.f_3));
		final RecyclerView postList = (RecyclerView) this.binding.f_3.findViewById(R.id.postRecyclerView);
		// Attach the swipe helper to the post list, detaching it from a previous list first
		final RecyclerView previous = touchHelper.r;
		// Attaching to the list already held changes nothing.
		if (previous != postList) {
			if (previous != null) {
				// Each hook that the attach branch below adds is undone here, and gesture state is
				// cleared, before the helper switches lists.
				previous.f0(touchHelper);
				final RecyclerView attached = touchHelper.r;
				final RecyclerView.q_2 touchListener = touchHelper.A;
				attached.t.remove(touchListener);
				if (attached.u == touchListener) {
					attached.u = null;
				}
				final List<RecyclerView.o_2> attachListeners = touchHelper.r.G;
				if (attachListeners != null) {
					attachListeners.remove(touchHelper);
				}
				for (int i = touchHelper.p.size() - 1; i >= 0; i--) {
					final l.w.b.r_2.f recoverAnimation = touchHelper.p.get(0);
					touchHelper.m_3.a(recoverAnimation.e);
				}
				touchHelper.p.clear();
				touchHelper.w = null;
				touchHelper.x = -1;
				final VelocityTracker velocityTracker = touchHelper.t;
				if (velocityTracker != null) {
					// A recycled VelocityTracker must not be reused, so the reference is dropped
					// too.
					velocityTracker.recycle();
					touchHelper.t = null;
				}
				final l.w.b.r_2.e_2 gestureListener = touchHelper.z;
				if (gestureListener != null) {
					gestureListener.a = false;
					touchHelper.z = null;
				}
				if (touchHelper.y != null) {
					touchHelper.y = null;
				}
			}
			touchHelper.r = postList;
			// A null list leaves the helper detached.
			if (postList != null) {
				final Resources resources = postList.getResources();
				// Swipe escape velocities come from dimension resources and touch slop from
				// ViewConfiguration, so both scale with screen density.
				touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
				touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
				touchHelper.q = ViewConfiguration.get(touchHelper.r.getContext()).getScaledTouchSlop();
				touchHelper.r.g(touchHelper);
				final RecyclerView attached = touchHelper.r;
				final RecyclerView.q_2 touchListener = touchHelper.A;
				attached.t.add(touchListener);
				final RecyclerView target = touchHelper.r;
				// The list's listener collection is created on first use.
				if (target.G == null) {
					target.G = new ArrayList<>();
				}
				target.G.add(touchHelper);
				// A new gesture listener and detector are made on every attach, matching the ones
				// released on detach.
				touchHelper.z = touchHelper.new e_2();
				final Context helperContext = touchHelper.r.getContext();
				final l.w.b.r_2.e_2 gestureListener = touchHelper.z;
				touchHelper.y = new l.i.j.d(helperContext, gestureListener);
			}
		}
		// Kind 0 handles recent-post taps and kind 1 handles saved-post taps. Both share the root
		// view.
		this.recentAdapter.onItemClick = new LinkClickHandler(0, this.binding.f_3, this);
		this.postAdapter.onItemClick = new LinkClickHandler(1, this.binding.f_3, this);
		final TalreMexViewModel viewModel2 = this.viewModel;
		if (viewModel2 == null) {
			h.k("viewModel");
			throw null;
		}

    	// Registered after both adapters and their click handlers are in place.
    	viewModel2.recentPostsData.e(C(),new PostListObserver<>(0,this));
    	viewModel2.postProfilesData.e(C(),new PostListObserver<>(1,this));
	}

	@Override
	public View R(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		h.e(inflater, "inflater");
		// The binding kept here is the only path the other methods use to reach the view.
		final ViewDataBinding inflated = l.l.e_2.c(this.p(),R.layout.post_list_fragment, container,false);
		h.d(inflated, "DataBindingUtil.inflate(\u2026          false\n        )");
		this.binding = (BaseRecentPostsBinding)inflated;
		return this.binding.f_3;
	}

	@Override
	public void T() {
		F = true;
		// viewCache may still be null.
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
	}

	@Override
	public void d0() {
		F = true;
		final TalreMexViewModel viewModel = this.viewModel;
		if (viewModel == null) {
			h.k("viewModel");
			throw null;
		}
		// Every call starts a new AllPostsFetch. viewModel must already be set, or this throws.
		final AllPostsFetch allPostsFetch = new AllPostsFetch(viewModel, null);
		n.b.a.h.a.G(l.i.b.f.A(viewModel), null, null, allPostsFetch, 3, null);
	}

	/**
	 * Static accessors for the listeners. Both throw instead of returning null when the field is
	 * unset.
	 */
	public static final AdViewModel getAdViewModel(final PostListFragment fragment) {
		final AdViewModel adViewModel = fragment.adViewModel;
		if (adViewModel != null) {
			return adViewModel;
		}
		h.k("adViewModel");
		throw null;
	}

	public static final TalreMexViewModel getViewModel(final PostListFragment fragment) {
		final TalreMexViewModel viewModel = fragment.viewModel;
		if (viewModel != null) {
			return viewModel;
		}
		h.k("viewModel");
		throw null;
	}
	
	public BaseRecentPostsBinding binding;
	public AdViewModel adViewModel;
	public TalreMexViewModel viewModel;
	public HashMap viewCache;
	public final PostProfileAdapter recentAdapter = new PostProfileAdapter(true);
	public final PostAdapter postAdapter = new PostAdapter();
}
