/*
 * Checks when the app asks for a review by reading back analytics log lines that contain
 * autoReviewPrompt. Each launch is simulated by rerunning App.onCreate, which counts the launch,
 * then building MainActivity and idling the main looper; the first launch waits for three minutes
 * of use, while later launches prompt by count.
 */
package app.support;

import android.content.Intent;
import android.os.Looper;

import com.o16i.flashcards.App;
import com.o16i.flashcards.AppUtils;
import com.o16i.flashcards.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewRequesterTest {

    /** The review prompts logged so far. */
    private static List<String> prompts() {
        // Log entries pile up across the whole test, so each call returns every prompt so far and
        // the expected counts only grow.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(item -> item.msg)
                .filter(msg -> msg.contains("autoReviewPrompt")).collect(Collectors.toList());
    }

    private static void openMain() {
        Robolectric.buildActivity(MainActivity.class, new Intent(App.instance, MainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reviewThreeMinutesAfterStartAndOnEveryThirdLaunch() {
        App.instance.getSharedPreferences(AppUtils.getPreferencesName(), 0).edit().putBoolean("IsFirstEntry", false).commit();
        // The first launch asks at once for no review, but after three minutes of use.
        openMain();
        // At 179 seconds nothing is logged; one more second reaches 180 seconds, which triggers
        // the long-usage prompt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertTrue(prompts().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, prompts().size());
        // This prompt was timed, not counted, as the flag shows.
        assertTrue(prompts().get(0).contains("isLongUsageReview=true"));
        // Titled with the app's name and version.
        assertTrue(prompts().get(0).contains("title=en-1.0"));

        // The second launch asks for none, the third at once.
        App.instance.onCreate();
        openMain();
        // On the second launch the count stays at 1.
        assertEquals(1, prompts().size());
        App.instance.onCreate();
        openMain();
        // The third launch prompts during setup itself, with no wait, and is marked as not a
        // long-usage review.
        assertEquals(2, prompts().size());
        assertTrue(prompts().get(1).contains("isLongUsageReview=false"));
    }
}
