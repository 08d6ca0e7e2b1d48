/*
 * Hosts the settings screen: the view is inflated from fragment_settings, SettingsFragment is
 * placed into its settingsContainer through the child fragment manager, and a banner ad in the
 * same layout is loaded. The banner view is found once and kept in viewCache, keyed by view id,
 * which onDestroyView clears so a later view does not reuse one that was destroyed.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.R;

public final class SettingsContainerFragment extends Fragment {
    public HashMap viewCache;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache is created in onViewCreated, so it can still be null here.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final FragmentManager supportFragmentManager = getChildFragmentManager();
        // The child fragment manager ties SettingsFragment to this fragment's lifecycle; replace
        // discards whatever is in the container, so each onViewCreated installs a fresh instance.
        final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.settingsContainer, new SettingsFragment());
        fragmentTransaction.commit();

        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View bannerAd;
        if ((bannerAd = (View)this.viewCache.get(R.id.bannerAd)) == null) {
            // Once onViewCreated runs, getView() returns the view from onCreateView, so this
            // branch normally finds the banner.
            final View root = getView();
            if (root == null) {
                // With no root view, bannerAd stays null and the loadAd call below throws
                // NullPointerException.
                bannerAd = null;
            } else {
                bannerAd = root.findViewById(R.id.bannerAd);
                this.viewCache.put(R.id.bannerAd, bannerAd);
            }
        }
        ((AdView)bannerAd).loadAd(new AdRequest.Builder().build());
    }
}
