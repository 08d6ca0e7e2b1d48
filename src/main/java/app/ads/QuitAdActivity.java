/*
 * Preloads a native ad with muted video when the activity is created, and hands it to a quit
 * dialog when back is pressed on one of three top-level screens. UnifiedAdListener stores each
 * loaded ad in nativeAd, and RetryAdListener reloads through adLoader after a failure, so both
 * listeners depend on these fields. Back presses on any other screen fall through to the default
 * handling.
 */
package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.talremex.QuitDialogFragment;
import app.home.HomeFragment;
import app.postlist.PostListFragment;
import app.settings.SettingsContainerFragment;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

public abstract class QuitAdActivity extends AppCompatActivity {
	public AdLoader adLoader;
	public UnifiedNativeAd nativeAd;

	@Override
	public void onBackPressed() {
		FragmentManager fragmentManager = getSupportFragmentManager();
		Collection<Fragment> fragments = fragmentManager.getFragments();
		List reversed;
		// The list is reversed so the most recently added fragment is checked first; with zero or
		// one fragment order doesn't matter, so a plain copy is taken.
		if (fragments.size() <= 1) {
			reversed = CollectionsKt.toList(fragments);
		} else {
			reversed = CollectionsKt.toMutableList(fragments);
			Collections.reverse(reversed);
		}
		// topmost visible fragment
		Iterator it = reversed.iterator();
		String name = null;
		while (it.hasNext()) {
			Fragment fragment = (Fragment) it.next();
			if (fragment != null && fragment.isVisible()) {
				name = fragment.getClass().getName();
				break;
			}
		}
		// the top-level screens ask before quitting
		if (Intrinsics.areEqual(name, HomeFragment.class.getName()) || Intrinsics.areEqual(name, PostListFragment.class.getName()) || Intrinsics.areEqual(name, SettingsContainerFragment.class.getName())) {
			// nativeAd may still be null here if no ad has loaded yet; the dialog is shown either
			// way.
			new QuitDialogFragment(this.nativeAd).show(getSupportFragmentManager(), "");
			return;
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		MobileAds.initialize(this);
		AdRequest adRequest = new AdRequest.Builder().build();
		VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
		NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
		optionsBuilder.setVideoOptions(videoOptions);
		NativeAdOptions nativeAdOptions = optionsBuilder.build();
		AdLoader loader = new AdLoader.Builder(this, getString(R.string.ad_gahlok24_quit_native_id)).forUnifiedNativeAd(new UnifiedAdListener(this)).withAdListener(new RetryAdListener(this, adRequest)).withNativeAdOptions(nativeAdOptions).build();
		// The loader is stored before loadAd so RetryAdListener can reach it through this field
		// when a load fails.
		this.adLoader = loader;
		if (loader != null) {
			loader.loadAd(adRequest);
		}
	}
}
