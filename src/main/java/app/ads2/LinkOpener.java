/*
 * Opens links in the Instagram app by sending a VIEW intent restricted to its package.
 */
package app.ads2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import xyz.dravanix.instadownloader.repost.RegramActivity;

public final class LinkOpener {
    public static final void openUrl(Activity activity, String link) {
        // An empty link opens the Instagram home page instead; that call passes a non-empty URL,
        // so the recursion stops after one step.
        if (link.length() == 0) {
            openInstagram(activity);
            return;
        }
        try {
            Uri uri = Uri.parse(link);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // With the package set, no other app can take the link; without Instagram, the
            // exception is only logged.
            intent.setPackage("com.instagram.android");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
            Log.e(RegramActivity.TAG, message == null ? "" : message);
        }
    }

    public static final void openInstagram(Activity activity) {
        openUrl(activity, "https://www.instagram.com");
    }
}
