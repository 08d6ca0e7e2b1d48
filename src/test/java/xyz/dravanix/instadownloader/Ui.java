package xyz.dravanix.instadownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import xyz.dravanix.instadownloader.db.PostProfileRoomDatabase;
import xyz.dravanix.instadownloader.main.MainActivity;

/** Drives the app's screens in tests: starts the main screen, lets the app run, finds and taps views by text. */
final class Ui {
    private Ui() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The main screen as the app opens it, on a history database of this test's own. */
    static MainActivity main() throws InterruptedException {
        // The app keeps its database in a static field, which outlives a test's own files.
        PostProfileRoomDatabase.Companion.setINSTANCE(null);
        MainActivity activity = (MainActivity) AppStart.start(new Intent(app(), MainActivity.class));
        settle();
        return activity;
    }

    /** Runs the main looper and gives the app's background threads (database, clicks) time. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The shown view with exactly this text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text (or the row holding it) and lets the app run. */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** The next activity the app started, from any of its contexts. */
    static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }
}
