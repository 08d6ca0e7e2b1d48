/*
 * Checks the clipboard listener service from start to stop. Setup forces the reported SDK level to
 * 28, opens the main screen, takes the service intent it started and drives that service through
 * create and one start command. Each case then writes to the system clipboard through copy and
 * reads back the notification with id 2, while id 1 holds the listening notice. SDK_INT is shared
 * static state, so the teardown must put it back for later tests.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The clipboard listener service offers a copied post link in a notification that opens the repost screen. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardListenerTest {
    /**
     * Captured when the class loads, before setup changes it, so the teardown can restore the real
     * level.
     */
    static final int SDK = Build.VERSION.SDK_INT;
    ServiceController<ForegroundService> service;

    @Before
    public void startService() throws Exception {
        // The main screen starts the listener only below Android 10.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        Ui.main();
        // The service is built from the very intent the main screen sent; startCommand(0, 1)
        // passes no flags and start id 1.
        Intent start = shadowOf(Ui.app()).getNextStartedService();
        service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1);
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }

    static Notification copy(ClipData clip) {
        NotificationManager manager = (NotificationManager) Ui.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 2 is cancelled first, so a null result below means this copy posted nothing, not that
        // an offer is left over from an earlier copy.
        manager.cancel(2);
        ((ClipboardManager) Ui.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
        // The clipboard change is handled on the main looper, so it is drained before the
        // notification is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(manager).getNotification(2);
    }

    @Test
    public void copiedPostLinkNotificationOpensTheRepostScreen() {
        Notification listening = shadowOf((NotificationManager) Ui.app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals(Ui.app().getString(R.string.foreground_info), listening.extras.getString(Notification.EXTRA_TEXT));

        Notification offer = copy(ClipData.newPlainText("", "https://www.instagram.com/p/XYZ/"));
        assertEquals(Ui.app().getString(R.string.click_to_regram), offer.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(offer.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/XYZ/", open.getStringExtra(Intent.EXTRA_TEXT));

        // Once destroyed, the service must stop reacting, so a second post link brings no offer.
        service.destroy();
        assertNull(copy(ClipData.newPlainText("", "https://www.instagram.com/p/AFTER/")));
    }

    @Test
    public void onlyAFirstItemThatStartsWithAPostLinkCounts() {
        // Three rejections: a link that is not at the start of the text, a loopback address with a
        // /p/ path but not the service host, and a link only in the second clip item.
        assertNull(copy(ClipData.newPlainText("", "see https://www.instagram.com/p/XYZ/")));
        assertNull(copy(ClipData.newPlainText("", "http://127.0.0.1/p/XYZ/")));
        ClipData clip = ClipData.newPlainText("", "note");
        clip.addItem(new ClipData.Item("https://www.instagram.com/p/XYZ/"));
        assertNull(copy(clip));
    }
}
