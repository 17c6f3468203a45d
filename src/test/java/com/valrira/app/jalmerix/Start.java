/*
 * Drives the app from its launcher activity to the first screen that stays open, twice in a row
 * within one test, and prints that screen's class name and the texts it shows. launch starts the
 * backend server, builds WelcomeActivity, and steps the main looper, following each hand-off from
 * a finishing activity to the one it started. texts then walks the final screen's view tree depth
 * first. Nothing in the loop resets app state between the two runs.
 */
package com.valrira.app.jalmerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrira.app.jalmerix.ui.activity.WelcomeActivity;
import com.valrira.stubs.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start in its host, Robolectric (README: mvn -q test-compile exec:exec). It starts the backend stand-in,
 * launches the launcher activity as the app's first run and again as the next run, follows each to the screen it opens
 * and prints the texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        for (String run : new String[] {"First run", "Next run"}) {
            Activity screen = launch();
            System.out.println("== " + run + ": " + screen.getClass().getSimpleName());
            for (String text : texts(screen.getWindow().getDecorView())) {
                System.out.println(text);
            }
        }
    }

    /** Launches WelcomeActivity and follows the activities that it, and each that finishes, start until one stays open. */
    public static Activity launch() throws Exception {
        BackendServer.start();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Each step advances the paused main looper by 100 ms of simulated time, then sleeps 20 ms
        // of real time so work on other threads can post results back. For example, a screen that
        // starts nothing and does not finish is returned once step reaches 30, about 3 s of
        // simulated time. Without a hand-off, at most 100 steps pass.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent counts as a hand-off only while the current activity is finishing.
            // getNextStartedActivity also removes the intent, so one started by an activity that
            // stays open is dropped, and that activity is kept.
            if (next != null && activity.isFinishing()) {
                // The intent must name an explicit component, or getComponent returns null here.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                // Resetting the count gives each new screen its own full 30-step window to settle.
                step = 0;
            } else if (!activity.isFinishing() && step >= 30) {
                break;
            }
        }
        // If all 100 steps pass while the activity is still finishing, that finishing activity is
        // what is returned.
        return activity;
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown needs the view and all its ancestors to be visible, and the view to be attached.
        // Views with empty text are skipped as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited by index after their parent, which gives a pre-order list. A view
        // group that is also a TextView adds its own text before its children's.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
