/*
 * Robolectric tests that put a RatingView into a bare activity, record each reported change as
 * "from>to" and read the five children of starRow back through their tags. Taps go through
 * performClick and set values through setRating, and grades() advances the main looper before
 * reading so that animations can finish.
 */
package com.dm.emotionrating.library;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import xyz.dravanix.instadownloader.R;

/** The rating control shows the chosen grade and reports each change. */
@RunWith(RobolectricTestRunner.class)
public class RatingViewTest {
    final List<String> changes = new ArrayList<>();
    RatingView rating;

    @Before
    public void show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        rating = new RatingView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ratingHeight, "48dp").addAttribute(R.attr.ratingSpaceBetween, "8dp").build());
        rating.setRatingChangeListener(new kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Integer from, Integer to) {
                changes.add(from + ">" + to);
                return kotlin.Unit.INSTANCE;
            }
        });
        activity.setContentView(rating);
        // Runs pending main-looper work so the view is laid out before any test acts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Which grades show the selected drawable once their animations have run: 1 shown, 0 not. */
    String grades() {
        // A second of looper time lets running grade animations end before the tags are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // A child counts as selected when its tag equals the boxed collapseAnimRes; equals is
            // false for a null or non-Integer tag.
            shown.append(Integer.valueOf(rating.collapseAnimRes).equals(rating.starRow.getChildAt(i).getTag()) ? 1 : 0);
        }
        return shown.toString();
    }

    @Test
    public void showsTheTappedGradeAndReportsTheChange() {
        assertEquals("00000", grades());
        rating.starRow.getChildAt(2).performClick();
        assertEquals("11100", grades());
        rating.starRow.getChildAt(0).performClick();
        assertEquals("10000", grades());
        // Each change reports the old grade first, starting from 0, so tapping the third child
        // from 0 gives "0>3".
        assertEquals(Arrays.asList("0>3", "3>1"), changes);
        assertEquals(1, rating.getCurrentRating());
    }

    @Test
    public void setRatingTakesOneToFiveAndReportsOnlyChanges() {
        // 0 and 6 lie outside one to five, so neither adds to changes nor alters the grades, as
        // the assertions below expect.
        rating.setRating(0);
        rating.setRating(6);
        rating.setRating(5);
        assertEquals("11111", grades());
        // Setting the same grade again adds nothing to changes.
        rating.setRating(5);
        assertEquals(Arrays.asList("0>5"), changes);
        assertEquals(5, rating.getCurrentRating());
    }
}
