/*
 * Watches the clipboard and, when the copied text starts with a fixed URL prefix, posts a
 * notification that opens SplashActivity with that text in its EXTRA_TEXT extra. The
 * ForegroundService and ClipboardManager come in through the constructor; the service supplies
 * strings, the channel context and the NotificationManager used to post.
 */
package app.ads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import kotlin.text.StringsKt;

import xyz.dravanix.instadownloader.ForegroundService;
import xyz.dravanix.instadownloader.R;
import xyz.dravanix.instadownloader.SplashActivity;

public final class ClipboardLinkWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
	public final ForegroundService service;
	public final ClipboardManager clipboardManager;

	@Override
	public final void onPrimaryClipChanged() {
		ClipData.Item item;
		boolean isNougatOrLater;
		int priority;
		ClipData primaryClip = this.clipboardManager.getPrimaryClip();
		if (primaryClip != null) {
			// Only the first item of the clip is examined; any further items are ignored.
			item = primaryClip.getItemAt(0);
		} else {
			item = null;
		}
		// A clip without text holds no link to regram.
		if (item == null || item.getText() == null) {
			return;
		}
		if (item != null) {
			CharSequence text = item.getText();
			if (text != null) {
				// Every text clip is logged before the prefix test, so non-matching copies also
				// reach the debug log.
				Log.d(ForegroundService.class.getName(), "copied link " + text);
				// Text that fails the StringsKt.startsWith check against the Instagram URL returns here without a
				// notification.
				if (!StringsKt.startsWith(text, "https://www.instagram.com/", false)) {
					return;
				}
			}
		}
		CharSequence link = null;
		if (item != null) {
			link = item.getText();
		}
		if (link == null) {
			// Keeps the link extra non-null; a clip without text has already returned above.
			link = "";
		}
		Intent intent = new Intent(this.service, SplashActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		intent.putExtra("android.intent.extra.TEXT", link.toString());
		// Request code 0 with the same target makes each new link reuse one PendingIntent, and
		// FLAG_UPDATE_CURRENT swaps its extra for the latest link, so an older notification still
		// on screen also opens the newest text.
		PendingIntent pendingIntent = PendingIntent.getActivity(this.service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			isNougatOrLater = true;
		} else {
			isNougatOrLater = false;
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service, "xyz.dravanix.regram.channel.regram");
		builder.setContentTitle(this.service.getString(R.string.app_name));
		builder.setContentText(this.service.getString(R.string.click_to_regram));
		builder.setSmallIcon(R.mipmap.ic_launcher);
		builder.setContentIntent(pendingIntent);
		if (isNougatOrLater) {
			priority = 5;
		} else {
			priority = NotificationCompat.PRIORITY_MAX;
		}
		builder.setPriority(priority);
		// The action button fires the same PendingIntent as tapping the notification body.
		builder.addAction(0, this.service.getString(R.string.btn_notification_regram), pendingIntent);
		// Auto-cancel clears the notification once tapped, and not being ongoing lets the user
		// swipe it away.
		builder.setAutoCancel(true);
		builder.setOngoing(false);
		Notification notification = builder.build();
		// The instanceof check means an unexpected or missing system service skips posting instead
		// of throwing.
		Object systemService = this.service.getSystemService("notification");
		NotificationManager notificationManager = null;
		if (systemService instanceof NotificationManager) {
			notificationManager = (NotificationManager) systemService;
		}
		if (notificationManager != null) {
			// Fixed id 2 makes a newer link's notification replace the previous one rather than
			// stack beside it.
			notificationManager.notify(2, notification);
		}
	}

	public ClipboardLinkWatcher(ForegroundService foregroundService, ClipboardManager clipboardManager) {
		this.service = foregroundService;
		this.clipboardManager = clipboardManager;
	}
}
