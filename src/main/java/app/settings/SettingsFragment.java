/*
 * Builds the preference screen from root_preferences and attaches behaviour to four entries.
 * Toggling the copy-listener switch saves the boolean to the default SharedPreferences and, below
 * API 29, starts or stops ForegroundService to match; on API 29 and up only the stored value
 * changes. The mail, privacy policy and more-apps entries are handed to PreferenceClickListener
 * with kinds 0, 1 and 2.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import xyz.dravanix.instadownloader.ForegroundService;
import xyz.dravanix.instadownloader.R;

public final class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
        // Each findPreference result is null-checked, so a key missing from the XML just leaves
        // that entry without a listener.
        final Preference copyListener = findPreference(getString(R.string.key_copy_listener));
        if (copyListener != null) {
            copyListener.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public final boolean onPreferenceChange(final Preference preference, final Object newValue) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    if (newValue instanceof Boolean) {
                        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
                        Intrinsics.checkNotNullExpressionValue(preference, "preference");
                        // Written with apply(), which saves asynchronously; returning true below
                        // also lets the preference persist the new value itself.
                        edit.putBoolean(preference.getKey(), (boolean) newValue).apply();
                    }

                    // The copy listener runs as a foreground service only below Android 10
                    if (Intrinsics.areEqual(newValue, true)) {
                        Objects.requireNonNull(SettingsFragment.this);
                        if (sdkInt < 29) {
                            final Context context = SettingsFragment.this.getContext();
                            if (context != null) {

                                final Intent serviceIntent = new Intent(context, ForegroundService.class);
                                // The foreground_info text is put in the inputExtra string extra
                                // of the service intent.
                                serviceIntent.putExtra("inputExtra", SettingsFragment.this.getString(R.string.foreground_info));

                                // From API 26 a background-started service must use
                                // startForegroundService and then call startForeground promptly;
                                // older releases only have startService.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    context.startForegroundService(serviceIntent);
                                } else {
                                    context.startService(serviceIntent);
                                }
                            }
                        }
                    } else {
                        Objects.requireNonNull(SettingsFragment.this);
                        if (sdkInt < 29) {
                            Context context = SettingsFragment.this.getContext();
                            if (context != null) {
                                // Stopping a service that was never started is harmless;
                                // stopService then returns false.
                                context.stopService(new Intent(context, ForegroundService.class));
                            }
                        }
                    }

                    return true;
                }
            });
        }
        final Preference developerMail = findPreference("developer_mail");
        if (developerMail != null) {
            developerMail.setOnPreferenceClickListener(new PreferenceClickListener(0, this));
        }
        final Preference privacyPolicy = findPreference("privacy_policy");
        if (privacyPolicy != null) {
            privacyPolicy.setOnPreferenceClickListener(new PreferenceClickListener(1, this));
        }
        final Preference moreApps = findPreference("more_apps");
        if (moreApps != null) {
            moreApps.setOnPreferenceClickListener(new PreferenceClickListener(2, this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public static final int DEFAULT_VALUE = 0;
}
