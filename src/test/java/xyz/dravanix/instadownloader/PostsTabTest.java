/*
 * Fills history with two posts through the shared view model, opens the Posts tab and checks its
 * list by caption text. A tap on a row starts the repost screen with that post's link. A
 * hand-built swipe to the left on the first row removes that post, and switching tabs away and
 * back shows it stays gone.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.talremex.TalreMexViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import xyz.dravanix.instadownloader.main.MainActivity;
import xyz.dravanix.instadownloader.model.PostProfile;

/** The Posts tab lists the saved posts; a tap opens one, a swipe to the left deletes it. */
@RunWith(RobolectricTestRunner.class)
public class PostsTabTest {

    @Test
    public void savedPostsListedTapOpensSwipeLeftDeletes() throws Exception {
        MainActivity main = Ui.main();
        View root = main.getWindow().getDecorView();
        TalreMexViewModel model = TalreMexViewModel.obtain(main);
        model.insert(new PostProfile("a", "http://127.0.0.1:8/p/a/", "", "", "first caption", "alice", "GraphImage", 1L));
        model.insert(new PostProfile("b", "http://127.0.0.1:8/p/b/", "", "", "second caption", "bob", "GraphImage", 2L));
        Ui.settle();
        Ui.tap(root, "Posts");
        assertNotNull(Ui.find(root, "second caption"));
        assertNotNull(Ui.find(root, "first caption"));

        // Post b is tapped here and is also the first child swiped below.
        Ui.tap(root, "second caption");
        assertEquals("http://127.0.0.1:8/p/b/", Ui.started().getStringExtra(Intent.EXTRA_TEXT));

        RecyclerView list = root.findViewById(R.id.postRecyclerView);
        // A down event 10 pixels inside the row's right edge, then ten moves of a tenth of the row
        // width every 10 ms, then an up at x 0. The finger crosses the whole row width to the
        // left.
        View row = list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, row.getRight() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, row.getRight() - 10 - i * row.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        Ui.settle();
        assertNull(Ui.find(root, "second caption"));
        assertNotNull(Ui.find(root, "first caption"));
        // Leaving and reopening the tab shows that the deletion outlives the list's redisplay, not
        // just the current rows.
        Ui.tap(root, "Home");
        Ui.tap(root, "Posts");
        assertNull(Ui.find(root, "second caption"));
        assertNotNull(Ui.find(root, "first caption"));
    }
}
