// Shrunk name of androidx.preference.PreferenceFragmentCompat: a subclass; A0 = onCreatePreferences, C0 = setPreferencesFromResource, b = findPreference, T = onDestroyView, and Fragment's z = getString, z0 = startActivity, k = getContext, g = getActivity.
package l.v;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public abstract class f extends PreferenceFragmentCompat {
    public abstract void A0(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        A0(savedInstanceState, rootKey);
    }

    public void C0(int preferencesResId, String key) {
        setPreferencesFromResource(preferencesResId, key);
    }

    public <T extends Preference> T b(CharSequence key) {
        return findPreference(key);
    }

    public void T() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        T();
    }

    public final String z(int resId) {
        return getString(resId);
    }

    public void z0(Intent intent) {
        startActivity(intent);
    }

    public Context k() {
        return getContext();
    }

    public final FragmentActivity g() {
        return getActivity();
    }
}
