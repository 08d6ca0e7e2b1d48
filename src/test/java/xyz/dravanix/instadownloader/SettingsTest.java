/*
 * Tests the Settings tab under Robolectric by opening the main screen through Ui, tapping the
 * Settings tab, and then tapping rows by their visible text. Two tests flip the clipboard-listener
 * switch and check the stored "key_copy_listener" preference and whether ForegroundService was
 * started or stopped, which depends on the faked SDK level. The third test checks the intents that
 * the mail, more-apps and policy rows start. The first test overwrites SDK_INT, so restoreSdk puts
 * the captured value back after every test.
 */
package xyz.dravanix.instadownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import androidx.preference.PreferenceManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The Settings tab's clipboard-listener switch and its mail, policy and more-apps entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Read when the class loads, before any test changes it, so this holds the runner's own SDK
     * level.
     */
    static final int SDK = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // SDK_INT is a final static field, so only a reflective write like this can put the
        // captured value back.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }

    /**
     * Ui.main clears the database singleton, opens MainActivity and lets it settle, and the tap
     * opens the Settings tab inside the same decor view.
     */
    static View settings() throws InterruptedException {
        View root = Ui.main().getWindow().getDecorView();
        Ui.tap(root, "Settings");
        return root;
    }

    static boolean listening() {
        // An absent key reads as true, so the listener counts as on until the switch is first
        // turned off.
        return PreferenceManager.getDefaultSharedPreferences(Ui.app()).getBoolean("key_copy_listener", true);
    }

    @Test
    public void switchStopsAndStartsTheClipboardListener() throws Exception {
        // The app runs the listener only below Android 10.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        View root = settings();
        // Opening the screen at SDK 28 has already started the service once, and this call takes
        // that record off the queue, so the later start check sees only the restart.
        assertEquals(ForegroundService.class.getName(), shadowOf(Ui.app()).getNextStartedService().getComponent().getClassName());
        Ui.tap(root, "Listen to the clipboard");
        // The first tap turns the switch off, because it starts from the stored or default true.
        assertFalse(listening());
        assertEquals(ForegroundService.class.getName(), shadowOf(Ui.app()).getNextStoppedService().getComponent().getClassName());
        Ui.tap(root, "Listen to the clipboard");
        assertTrue(listening());
        assertEquals(ForegroundService.class.getName(), shadowOf(Ui.app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void fromAndroid10TheSwitchOnlyStoresTheChoice() throws Exception {
        // SDK_INT stays at the runner's level, which this test takes to be Android 10 or later.
        View root = settings();
        Ui.tap(root, "Listen to the clipboard");
        assertFalse(listening());
        Ui.tap(root, "Listen to the clipboard");
        assertTrue(listening());
        // Both queues are empty, so no start or stop was recorded, not even when the screen
        // opened.
        assertNull(shadowOf(Ui.app()).getNextStartedService());
        assertNull(shadowOf(Ui.app()).getNextStoppedService());
    }

    @Test
    public void entriesOpenMailPolicyAndMoreApps() throws Exception {
        View root = settings();
        Ui.tap(root, "Mail the developer");
        Intent chooser = Ui.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("contact@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Hello,\n\nPost link: \n\n", mail.getStringExtra(Intent.EXTRA_TEXT));

        Ui.tap(root, "More apps");
        // Each Ui.started() takes the next recorded activity start, so the reads follow the order
        // of the taps.
        assertEquals("market://search?q=pub:Sample+Studio", Ui.started().getDataString());

        Ui.tap(root, "Privacy policy");
        // The policy intent is launched through AppStart so the test can check the screen it
        // opens.
        View policy = AppStart.start(Ui.started()).getWindow().getDecorView();
        assertTrue(AppStart.visibleTexts(policy).get(0).startsWith("Privacy"));
    }
}
