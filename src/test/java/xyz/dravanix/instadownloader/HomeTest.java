/*
 * Drives the Home tab of the main screen through its link field, its recent-posts strip, the
 * delete-all dialog and the tutorial. Each step is checked by the visible texts and by the intent
 * that a tap starts. Posts enter history through the shared view model in save. A preference key
 * sets the cut-off time that decides which saved posts the strip shows. LINK points at a loopback
 * host, and each saved post's link is LINK followed by its user name, so a tap on the strip can be
 * traced back to its row.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.talremex.TalreMexViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import xyz.dravanix.instadownloader.main.MainActivity;
import xyz.dravanix.instadownloader.model.PostProfile;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/** The Home tab's link field, recent strip, delete-all, tutorial and the service's app. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String LINK = "http://127.0.0.1:8/p/home/";

    static void copy(ClipData clip) {
        ((ClipboardManager) Ui.app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
    }

    static String field(View root) {
        return ((TextView) root.findViewById(R.id.linkInputEditText)).getText().toString();
    }

    static void save(MainActivity main, String user, long createdAt) throws InterruptedException {
        // The user name fills the first and sixth fields and ends the link, and createdAt is the
        // time the cut-off case compares against.
        TalreMexViewModel.obtain(main).insert(new PostProfile(user, LINK + user, "", "", "caption", user, "GraphImage", createdAt));
        Ui.settle();
    }

    @Test
    public void pasteResetAndSubmitALink() throws Exception {
        View root = Ui.main().getWindow().getDecorView();
        View reset = root.findViewById(R.id.inputResetButton);
        copy(ClipData.newPlainText("link", "https://www.instagram.com/p/ABC/"));
        // Paste copies the clip text into the field as it is, and the reset button shows only
        // while the field holds text.
        Ui.tap(root, "Paste");
        assertEquals("https://www.instagram.com/p/ABC/", field(root));
        assertEquals(View.VISIBLE, reset.getVisibility());
        reset.performClick();
        assertEquals("", field(root));
        assertEquals(View.GONE, reset.getVisibility());

        ((TextView) root.findViewById(R.id.linkInputEditText)).setText(LINK);
        // A typed link goes straight to the repost screen with the field's text as EXTRA_TEXT,
        // with no clipboard involved.
        root.findViewById(R.id.linkDownloadButton).performClick();
        Intent next = Ui.started();
        assertEquals(RegramActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pasteTakesThePostLinkAmongTheFirstFiveClipItems() throws Exception {
        View root = Ui.main().getWindow().getDecorView();
        // Paste takes the first item among the first five whose text holds a post link, even after
        // a prefix. Here it skips a plain note and a loopback /p/ link and takes the whole third
        // item, prefix included.
        ClipData clip = ClipData.newPlainText("", "note");
        clip.addItem(new ClipData.Item("http://127.0.0.1/p/x/"));
        clip.addItem(new ClipData.Item("look: https://www.instagram.com/p/FIVE/"));
        copy(clip);
        Ui.tap(root, "Paste");
        assertEquals("look: https://www.instagram.com/p/FIVE/", field(root));

        // With six items the link is the sixth, past the first five, so Paste finds nothing and
        // the field ends up empty, replacing the earlier text.
        clip = ClipData.newPlainText("", "1");
        for (String text : new String[] {"2", "3", "4", "5", "https://www.instagram.com/p/SIX/"}) {
            clip.addItem(new ClipData.Item(text));
        }
        copy(clip);
        Ui.tap(root, "Paste");
        assertEquals("", field(root));
    }

    @Test
    public void recentStripOpensAPostAndDeleteAllEmptiesIt() throws Exception {
        MainActivity main = Ui.main();
        View root = main.getWindow().getDecorView();
        // Saved with the current time, so it is newer than the cut-off and the strip replaces its
        // empty-state text.
        save(main, "alice", System.currentTimeMillis());
        assertNull(Ui.find(root, "No recent posts"));
        Ui.tap(root, "alice");
        assertEquals(LINK + "alice", Ui.started().getStringExtra(Intent.EXTRA_TEXT));

        // Delete-all asks first. History is emptied only by the dialog's Delete, after which the
        // strip falls back to its empty-state text.
        root.findViewById(R.id.deleteAllButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(Ui.find(dialog.getWindow().getDecorView(), "This will delete all your Download History."));
        Ui.tap(dialog.getWindow().getDecorView(), "Delete");
        assertNull(Ui.find(root, "alice"));
        assertNotNull(Ui.find(root, "No recent posts"));
    }

    @Test
    public void recentStripShowsOnlyPostsSavedAfterTheCutOff() throws Exception {
        // The cut-off is exclusive. With recent_post_date at 2000, only the post at 2001 shows,
        // and the posts at 1000 and at exactly 2000 stay hidden. commit writes the value
        // synchronously, before the main screen is opened.
        PreferenceManager.getDefaultSharedPreferences(Ui.app()).edit().putLong("recent_post_date", 2000L).commit();
        MainActivity main = Ui.main();
        View root = main.getWindow().getDecorView();
        save(main, "before", 1000L);
        save(main, "at", 2000L);
        save(main, "after", 2001L);
        assertNotNull(Ui.find(root, "after"));
        assertNull(Ui.find(root, "at"));
        assertNull(Ui.find(root, "before"));
    }

    @Test
    public void tutorialAndTheServicesApp() throws Exception {
        MainActivity main = Ui.main();
        View root = main.getWindow().getDecorView();
        Ui.tap(root, "How to regram");
        // The intent that the tutorial tap started is launched here so that its screen can be
        // read.
        View tutorial = AppStart.start(Ui.started()).getWindow().getDecorView();
        Ui.settle();
        assertNotNull(Ui.find(tutorial, "1. In Instagram, open a post and copy its link."));
        Ui.find(tutorial, "Open Instagram").performClick();
        Intent app = Ui.started();
        // The tutorial's button opens the site address, aimed at the service's package.
        assertEquals("com.instagram.android", app.getPackage());
        assertEquals("https://www.instagram.com", app.getDataString());

        // With no launcher activity for the service app, the Home button falls back to the site
        // URL. Once the package manager reports a MAIN/LAUNCHER activity for that package, the
        // same button starts that activity instead.
        root.findViewById(R.id.openInstagramButton).performClick();
        assertEquals("https://www.instagram.com", Ui.started().getDataString());
        ComponentName launcher = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        root.findViewById(R.id.openInstagramButton).performClick();
        assertEquals(launcher, Ui.started().getComponent());
    }
}
