package xyz.dravanix.instadownloader;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the launcher activity as the manifest declares it (with -Dtext=... it is shared in as
 * SEND text/plain), lets the app run for a few seconds, follows the activities it starts, prints the
 * resumed activity and its visible texts and writes target/start.png. Tests drive the app the same way.
 * Run with: mvn -B -ntp test -Dtest=AppStart -Dtext=LINK
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String text = System.getProperty("text");
        Intent intent = text == null || text.isEmpty() ? launcherIntent() : sendIntent(text);
        Activity activity = run(intent, Integer.getInteger("seconds", 8));
        System.out.println("Resumed: " + activity.getClass().getName());
        System.out.println(String.join("\n", visibleTexts(activity.getWindow().getDecorView())));
        File png = new File("target/start.png");
        screenshot(activity, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** The launcher intent of the app, as the manifest declares it. */
    public static Intent launcherIntent() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** A link shared into the app, resolved through the manifest's SEND text/plain filter. */
    public static Intent sendIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
        return intent.setComponent(new ComponentName(info.packageName, info.name));
    }

    /**
     * Starts the intent's activity and runs the app for the given seconds of real and looper time,
     * starting each activity that the app starts in turn. Returns the newest activity that is not finished.
     */
    public static Activity run(Intent intent, int seconds) throws InterruptedException {
        Activity current = start(intent);
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            }
            Thread.sleep(50);
        }
        return current;
    }

    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static java.util.List<String> visibleTexts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static void screenshot(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
