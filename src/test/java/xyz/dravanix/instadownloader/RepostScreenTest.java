/*
 * Exercises the repost screen end to end against a local post server, started on a free loopback
 * port before each case and stopped after it. Cases reach the screen by sharing a link, through
 * the launcher with a link in the clipboard, or by its intent. They then poll the main looper with
 * waitFor until the fetched post arrives. The checks cover the shown media and caption, the
 * caption copy, saving to the gallery and history, the menu link, and the error screen with its
 * inquire and refresh buttons. The final cases drive PostViewModel's fetch directly, count saved
 * items and follow an unknown post.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import app.imagesaver.PostContent;
import app.imagesaver.PostViewModel;
import app.imagesaver.ViewModelFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import postserver.PostServer;
import xyz.dravanix.instadownloader.db.PostProfileRoomDatabase;
import xyz.dravanix.instadownloader.error.ErrorActivity;
import xyz.dravanix.instadownloader.model.InstagramGraphQL;
import xyz.dravanix.instadownloader.repost.RegramActivity;

/** The repost screen: sharing in, fetching, the clipboard, copying, saving, opening the app and the error screen, each from its own start, then the rules they rest on; posts come from the post server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class RepostScreenTest {
    /**
     * Replaced when the failure case restarts the server on the same port, so stop shuts the
     * latest instance.
     */
    HttpServer server;
    String posts;
    final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        server = PostServer.start(0);
        // Base for post links; a post code and a slash follow, as in posts + "image1/".
        posts = "http://127.0.0.1:" + server.getAddress().getPort() + "/p/";
        PostProfileRoomDatabase.Companion.setINSTANCE(null); // each test's app gets its own history
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 150);
    }

    /**
     * Polls up to steps rounds. Each round advances the main looper's clock by 100 ms and runs
     * what is due, then sleeps 50 ms of real time so background work can progress. The default 150
     * rounds give at least 7.5 seconds of real time. On timeout it returns quietly and leaves the
     * failure to the caller's assertion.
     */
    static void waitFor(BooleanSupplier done, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    RegramActivity open(String link) throws InterruptedException {
        // Returns once the view model holds a post, or when waitFor gives up.
        RegramActivity screen = (RegramActivity) AppStart.start(RegramActivity.createIntent(app, link));
        waitFor(() -> screen.viewModel.post.getValue() != null);
        return screen;
    }

    static List<String> texts(Activity activity) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView());
    }

    ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void sharedLinkOpensRepostScreenAfterSplash() throws Exception {
        String link = posts + "image1/";
        // The shared link must reach RegramActivity unchanged as EXTRA_TEXT. The caption is shown
        // in repost form: #Repost, the owner, a blank line, then the caption.
        Activity shown = AppStart.run(AppStart.sendIntent(link), 6);
        assertTrue(shown instanceof RegramActivity);
        assertEquals(link, shown.getIntent().getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(texts(shown).contains("#Repost @sample.red\n\nA red square. #sample"));
    }

    @Test
    public void repostScreenShowsImageVideoAndCarousel() throws Exception {
        // A single image shows in the image view, with the carousel container hidden.
        RegramActivity image = open(posts + "image1/");
        assertEquals(View.VISIBLE, image.findViewById(R.id.postImageView).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.multiContentContainer).getVisibility());

        RegramActivity video = open(posts + "video1/");
        assertEquals(View.GONE, video.findViewById(R.id.postImageView).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.circleIndicator).getVisibility());
        // A lone video goes through the list adapter as one item of view type 1, with no page
        // indicator.
        assertEquals(List.of(1), viewTypes(video));
        assertTrue(texts(video).contains("#Repost @sample.blue\n\nA one-second blue clip. #sample"));

        RegramActivity carousel = open(posts + "carousel1/");
        // A carousel shows both the list and its indicator, and its two items give view types 0
        // and 1.
        assertEquals(View.VISIBLE, carousel.findViewById(R.id.multiContentContainer).getVisibility());
        assertEquals(View.VISIBLE, carousel.findViewById(R.id.circleIndicator).getVisibility());
        assertEquals(List.of(0, 1), viewTypes(carousel));

        // A carousel that opens on a video keeps playing it while it is scrolled a little.
        RegramActivity.showMedia(carousel, new InstagramGraphQL.GraphQL.ShortCodeMedia.Dimensions(64, 64),
                List.of(new PostContent(posts + "clip.mp4", true), new PostContent(posts + "image1.png", false)));
        // Idling lays out the items that showMedia set before the scrolls. Two 8-pixel scrolls
        // leave position 0 with a view holder to read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = carousel.findViewById(R.id.multiContentRecyclerView);
        list.scrollBy(8, 0);
        list.scrollBy(8, 0);
        VideoView opening = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoView);
        assertEquals(ShadowVideoView.START, shadowOf(opening).getCurrentVideoState());
        assertNotEquals(ShadowVideoView.STOP, shadowOf(opening).getPrevVideoState());
    }

    /**
     * Collects the adapter's view type for each position in order, so a whole layout can be
     * compared in one assertion.
     */
    static List<Integer> viewTypes(Activity screen) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(R.id.multiContentRecyclerView)).getAdapter();
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        return types;
    }

    @Test
    public void launcherTakesPostLinkFromClipboard() throws Exception {
        // The clipboard link carries a query holding another address, and the launcher start still
        // picks out the post link.
        clipboard().setPrimaryClip(ClipData.newPlainText("link", posts + "image1/?from=https://www.instagram.com/"));
        Activity shown = AppStart.run(AppStart.launcherIntent(), 6);
        assertTrue(shown instanceof RegramActivity);
        assertTrue(texts(shown).contains("#Repost @sample.red\n\nA red square. #sample"));
    }

    @Test
    public void noLinkInFirstThreeClipsAsksToOpenServiceApp() throws Exception {
        // The post link is the fourth clip item and only the first three are searched. The screen
        // therefore opens a No post link dialog, and its positive button opens the service's site
        // in the service app.
        ClipData clip = ClipData.newPlainText("a", "hello");
        clip.addItem(new ClipData.Item("b"));
        clip.addItem(new ClipData.Item("c"));
        clip.addItem(new ClipData.Item(posts + "image1/?from=https://www.instagram.com/"));
        clipboard().setPrimaryClip(clip);
        Activity screen = AppStart.start(new Intent(app, RegramActivity.class));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No post link", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.instagram.android", opened.getPackage());
        assertEquals(Uri.parse("https://www.instagram.com"), opened.getData());
    }

    @Test
    public void copiesCaptionInRepostFormat() throws Exception {
        RegramActivity screen = open(posts + "image1/");
        screen.findViewById(R.id.captionCopyButton).performClick();
        assertEquals("#Repost @sample.red\n\nA red square. #sample",
                clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Caption copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveSendsEveryItemToGalleryAndPostToHistory() throws Exception {
        RegramActivity screen = open(posts + "carousel1/");
        // Saving the carousel writes one gallery entry per item, named by post id and item index,
        // under DCIM/Instant_Downloader. It also stores the post in history with its owner and
        // GraphSidecar type.
        screen.findViewById(R.id.saveButton).performClick();
        waitFor(() -> dialogTexts(screen).contains("Download complete"));
        assertTrue(dialogTexts(screen).contains("Saved in the Instant_Downloader folder. Check your gallery."));
        assertEquals(List.of("1003_0.mp4 DCIM/Instant_Downloader", "1003_1.png DCIM/Instant_Downloader"), galleryRows(screen));
        // The history row is read with raw SQL through the Room helper of the singleton that this
        // test's app created.
        try (Cursor row = PostProfileRoomDatabase.Companion.getINSTANCE().getOpenHelper().getReadableDatabase()
                .query("SELECT userName, type FROM post_profile_table WHERE id = '1003'")) {
            assertTrue(row.moveToFirst());
            assertEquals("sample.green GraphSidecar", row.getString(0) + " " + row.getString(1));
        }
    }

    @Test
    public void videoThatTakesLongerThanFifteenSecondsToArriveIsSaved() throws Exception {
        // A second server serves a post whose clip points back at itself. The media placeholder
        // must be replaced before the general base placeholder; the other order would aim the clip
        // at the main server.
        byte[] clip = Files.readAllBytes(Paths.get("stubs/postserver/data/media/clip.mp4"));
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String slowBase = "http://127.0.0.1:" + slow.getAddress().getPort();
        String json = Files.readString(Paths.get("stubs/postserver/data/video1.json"))
                .replace("{{base}}/media/clip.mp4", slowBase + "/clip.mp4").replace("{{base}}", posts.replace("/p/", ""));
        slow.createContext("/p/slow/", exchange -> {
            exchange.sendResponseHeaders(200, json.getBytes().length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json.getBytes());
            }
        });
        slow.createContext("/clip.mp4", exchange -> { // a slow connection: the clip arrives over about 17 seconds
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // Each 64-byte chunk waits 1.3 seconds before it is written and flushed, so the
                // time grows with the clip's length. The last chunk is shorter when the length is
                // not a multiple of 64.
                for (int i = 0; i < clip.length; i += 64) {
                    Thread.sleep(1300);
                    out.write(clip, i, Math.min(64, clip.length - i));
                    out.flush();
                }
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so the interruption is wrapped in one.
                throw new java.io.IOException(e);
            }
        });
        slow.start();
        try {
            RegramActivity screen = open(slowBase + "/p/slow/");
            screen.findViewById(R.id.saveButton).performClick();
            // 600 rounds give at least 30 seconds of real time, enough for the slow transfer to
            // finish.
            waitFor(() -> dialogTexts(screen).contains("Download complete"), 600);
            assertTrue(dialogTexts(screen).contains("Saved in the Instant_Downloader folder. Check your gallery."));
        } finally {
            slow.stop(0);
        }
    }

    static List<String> dialogTexts(RegramActivity screen) {
        // The progress dialog is a fragment under the empty tag. Until it exists and has a view
        // the list is empty, so waitFor keeps polling.
        androidx.fragment.app.Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("");
        return dialog == null || dialog.getView() == null ? List.of() : AppStart.visibleTexts(dialog.getView());
    }

    static List<String> galleryRows(Context context) {
        List<String> rows = new ArrayList<>();
        // Each insert recorded by the shadow resolver becomes a name plus relative path. Sorting
        // removes any dependence on insert order.
        for (ShadowContentResolver.InsertStatement row : shadowOf(context.getContentResolver()).getInsertStatements()) {
            rows.add(row.getContentValues().getAsString("_display_name") + " " + row.getContentValues().getAsString("relative_path"));
        }
        rows.sort(null);
        return rows;
    }

    @Test
    public void menuOpensPostInServiceApp() throws Exception {
        String link = posts + "image1/";
        RegramActivity screen = open(link);
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_instagram, 0);
        // The menu item opens the post's own link, not the site root, in the service app.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("com.instagram.android", opened.getPackage());
        assertEquals(Uri.parse(link), opened.getData());
    }

    @Test
    public void failedFetchOpensErrorScreenWhereInquireMailsAndRefreshRetries() throws Exception {
        int port = server.getAddress().getPort();
        // With the server stopped the fetch fails, so the screen finishes and starts the error
        // screen. The port is kept so the same link works again after the restart.
        server.stop(0); // the service is unreachable
        String link = posts + "video1/";
        RegramActivity screen = (RegramActivity) AppStart.start(RegramActivity.createIntent(app, link));
        waitFor(screen::isFinishing);
        Intent error = shadowOf(screen).getNextStartedActivity();
        assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
        Activity errorScreen = AppStart.start(error);

        errorScreen.findViewById(R.id.btn_inquire).performClick();
        // Inquire starts a chooser around the mail intent, so the send intent is read from
        // EXTRA_INTENT. Its mailto: selector narrows the choice to mail apps, and the body names
        // the failing link.
        Intent mail = shadowOf(errorScreen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Hello,\n\nPost link: " + link + "\n\n", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());

        server = PostServer.start(port); // back again
        errorScreen.findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> shadowOf(errorScreen).peekNextStartedActivity() != null);
        Intent retried = shadowOf(errorScreen).getNextStartedActivity();
        assertEquals(RegramActivity.class.getName(), retried.getComponent().getClassName());
        // Only the prefix is checked, so the retried intent may carry a link with more after the
        // original.
        assertTrue(retried.getStringExtra(Intent.EXTRA_TEXT).startsWith(link));
    }

    // The rules the screens rest on.

    @Test
    public void fetchDropsShareTrackingSegmentAndAsksForJsonOnce() throws Exception {
        // The factory builds PostViewModel outside any screen, so fetchPost can be driven directly
        // with a callback.
        PostViewModel model = new ViewModelFactory().create(PostViewModel.class);
        List<String> fetched = new ArrayList<>();
        // A share-tracking query is replaced by the JSON query, and a link that already has it
        // gets no second copy. Both fetches therefore report the same link.
        for (String link : List.of(posts + "image1/?igshid=abc", posts + "image1/?__a=1")) {
            model.getLink().setValue(link);
            // The callback is a Kotlin function that returns Unit, hence the explicit
            // Unit.INSTANCE.
            model.fetchPost("1", post -> {
                fetched.add(post.getLink());
                return Unit.INSTANCE;
            }, null);
        }
        waitFor(() -> fetched.size() == 2);
        assertEquals(List.of(posts + "image1/?__a=1", posts + "image1/?__a=1"), fetched);
    }

    @Test
    public void savingSingleImageOrVideoCountsItsOneItemToDone() throws Exception {
        // A single image or video counts as one item, so the dialog reaches Download complete. Its
        // gallery file is named by the post id alone, without the index suffix a carousel item
        // gets.
        for (String code : List.of("image1", "video1")) {
            RegramActivity screen = open(posts + code + "/");
            screen.findViewById(R.id.saveButton).performClick();
            waitFor(() -> dialogTexts(screen).contains("Download complete"));
            assertTrue(code, dialogTexts(screen).contains("Saved in the Instant_Downloader folder. Check your gallery."));
        }
        // Both screens ran in the same app, so its resolver holds both inserts.
        assertEquals(List.of("1001.png DCIM/Instant_Downloader", "1002.mp4 DCIM/Instant_Downloader"),
                galleryRows(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void unknownPostGoesToErrorScreenWhereFailedRefreshToasts() throws Exception {
        String link = posts + "unknown/";
        // An unknown post code also finishes the screen and starts the error screen, which
        // receives the link as EXTRA_TEXT.
        RegramActivity screen = (RegramActivity) AppStart.start(RegramActivity.createIntent(app, link));
        waitFor(screen::isFinishing);
        Intent error = shadowOf(screen).getNextStartedActivity();
        assertEquals(link, error.getStringExtra(Intent.EXTRA_TEXT));
        Activity errorScreen = AppStart.start(error);
        // The server is up but still has no such post, so refresh shows a toast and starts
        // nothing.
        errorScreen.findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The post could not be loaded. Check the link and try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(errorScreen).getNextStartedActivity());
    }
}
