/*
 * Checks the main screen's bottom tabs and its Back handling, finding views by their visible text.
 * Each tab shows its own content and hides the others, so a Home-only label such as Paste shows
 * which tab is in front. Back on a tab opens a quit dialog: Cancel keeps the activity open and
 * Quit finishes it. The last case rebuilds the activity as a rotation would and checks that the
 * chosen tab, the app bar colour and an open quit dialog all come back.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import xyz.dravanix.instadownloader.db.PostProfileRoomDatabase;
import xyz.dravanix.instadownloader.main.MainActivity;

/** The main screen's tabs, and the quit dialog that Back on a tab opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void tabsShowHomePostsAndSettings() throws Exception {
        MainActivity main = Ui.main();
        View root = main.getWindow().getDecorView();
        assertNotNull(Ui.find(root, "Paste"));
        assertNotNull(Ui.find(root, "How to regram"));

        Ui.tap(root, "Posts");
        assertNotNull(Ui.find(root, "Saved posts"));
        assertNotNull(Ui.find(root, "No saved posts yet"));
        assertNull(Ui.find(root, "Paste"));

        Ui.tap(root, "Settings");
        assertNotNull(Ui.find(root, "Listen to the clipboard"));
        assertNotNull(Ui.find(root, "Privacy policy"));
        assertNull(Ui.find(root, "Saved posts"));

        Ui.tap(root, "Home");
        assertNotNull(Ui.find(root, "Paste"));
    }

    @Test
    public void backOnATabAsksToQuit() throws Exception {
        MainActivity main = Ui.main();
        // Back does not finish the activity at once; the dialog shows first and the activity stays
        // open until Quit is tapped.
        main.onBackPressed();
        Ui.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Ui.find(dialog.getWindow().getDecorView(), "Quit Regram?"));
        Ui.tap(dialog.getWindow().getDecorView(), "Cancel");
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // Switching to Settings first shows the quit dialog is not tied to the Home tab.
        Ui.tap(main.getWindow().getDecorView(), "Settings");
        main.onBackPressed();
        Ui.settle();
        dialog = ShadowDialog.getLatestDialog();
        Ui.tap(dialog.getWindow().getDecorView(), "Quit");
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void rotatedMainScreenKeepsItsTabAndQuitDialog() throws Exception {
        // Clearing the database singleton gives this test's app its own history, since the
        // controller builds the activity from scratch.
        PostProfileRoomDatabase.Companion.setINSTANCE(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.settle();
        Ui.tap(controller.get().getWindow().getDecorView(), "Posts");
        controller.recreate(); // the device is rotated
        Ui.settle();
        MainActivity main = controller.get();
        assertNotNull(Ui.find(main.getWindow().getDecorView(), "Saved posts"));
        assertNull(Ui.find(main.getWindow().getDecorView(), "Paste"));
        // Recreation must keep the menu selection and the app bar's white background, not only the
        // fragment content.
        assertEquals(R.id.navigation_posts, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        assertEquals(Color.WHITE, ((ColorDrawable) main.findViewById(R.id.appbar).getBackground()).getColor());

        main.onBackPressed();
        Ui.settle();
        // Recreating while the dialog is open checks that the new activity shows the dialog again.
        controller.recreate();
        Ui.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(Ui.find(dialog.getWindow().getDecorView(), "Quit Regram?"));
    }
}
