/*
 * Click handler shared by three settings entries, with kind picking the action and owner expected
 * to be a SettingsFragment, which each branch casts it to. Each branch returns true, marking the
 * click as handled. Any kind other than 0, 1 or 2 throws a NullPointerException from throw null.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import java.util.Objects;

import xyz.dravanix.instadownloader.PolicyActivity;
import xyz.dravanix.instadownloader.R;

public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {

    // kind 0: mail the developer, 1: open the privacy policy, 2: show more apps in the store
    @Override
    public final boolean onPreferenceClick(final Preference preference) {
        switch (this.kind) {
            default:
                throw null;
            case 0: {
                // The SENDTO intent with a bare mailto: URI serves only as selector, so the
                // chooser lists mail apps while the SEND intent carries the address, subject and
                // body.
                final Intent selectorIntent = new Intent("android.intent.action.SENDTO");
                selectorIntent.setData(Uri.parse("mailto:"));
                final Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.EMAIL", new String[] { "contact@developer.example" });
                sendIntent.putExtra("android.intent.extra.SUBJECT", ((SettingsFragment) this.owner).getString(R.string.mail_subject));
                // mail_text is a format string; an empty string fills its argument.
                sendIntent.putExtra("android.intent.extra.TEXT", ((SettingsFragment) this.owner).getString(R.string.mail_text, ""));
                sendIntent.setSelector(selectorIntent);
                ((SettingsFragment) this.owner).startActivity(Intent.createChooser(sendIntent, ((SettingsFragment) this.owner).getString(R.string.send_mail_ko)));
                return true;
            }
            case 1: {
                // Opens PolicyActivity; nothing happens if the fragment is no longer attached to
                // an activity.
                final Intent intent = new Intent(((SettingsFragment) this.owner).getContext(), PolicyActivity.class);
                final Activity activity = ((SettingsFragment) this.owner).getActivity();
                if (activity != null) {
                    activity.startActivity(intent);
                }
                return true;
            }
            case 2: {
                final SettingsFragment fragment = (SettingsFragment) this.owner;
                Objects.requireNonNull(fragment);
                try {
                    // Tries the store app's market: URI first and falls back to the web store page
                    // when no activity handles it, which throws ActivityNotFoundException.
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=pub:Sample+Studio")));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
                }
                return true;
            }
        }
    }

    public PreferenceClickListener(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final Object owner;
}
