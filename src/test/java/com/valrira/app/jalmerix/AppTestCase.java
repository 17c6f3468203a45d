/*
 * Base class for the app's Robolectric tests. Each test starts with the BackendServer reset and
 * payments reported as unpaid. It ends only after the app's network calls and its Rx io work have
 * finished and every window is removed. A static hook routes Schedulers.io() through a counting
 * thread pool, so the waits also see work not yet on the network. Helpers such as open, click,
 * next and forResult drive screens and run the main looper, and waitUntil is the shared polling
 * loop through which replies from other threads arrive.
 */
package com.valrira.app.jalmerix;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;

import com.valrira.app.jalmerix.ui.activity.SignInActivity;

import com.bramelio.plugin.b.a_2;
import com.payment.wechat.plugin.WechatPayLauncher;
import com.valrira.app.jalmerix.alipay.AliPayTask;
import com.valrira.app.jalmerix.net.OkHttpClientManager;
import com.valrira.stubs.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import rx.Scheduler;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import rx.schedulers.Schedulers;

import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Runs each test in Robolectric with the app's Application, against the backend stand-in loaded from its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Runs before each test: start, then reset, so every test begins from the seed data whatever
     * the previous test changed.
     */
    @Before
    public void startBackend() {
        BackendServer.start();
        BackendServer.reset();
        // Billing answers unpaid unless a test says otherwise
        AliPayTask.setPaidForTest(false);
        WechatPayLauncher.setPaidForTest(false);
        a_2.setPaidForTest(false);
    }

    /** A call still in flight would reach the next test's backend, and its 403 would sign that test's user out. */
    @After
    public void settleNetwork() {
        // Both counts come from the one dispatcher of the app's OkHttp client; a call is either
        // queued or running, so the sum is zero only when no call is left.
        waitUntil(() -> OkHttpClientManager.getAppClient().dispatcher().runningCallsCount()
                + OkHttpClientManager.getAppClient().dispatcher().queuedCallsCount() == 0);
    }

    /** Work the app hands to Schedulers.io() (its Rx calls), counted from the hand-over until it is done. */
    private static final AtomicInteger ioWork = new AtomicInteger();

    static {
        // Daemon threads cannot keep the test JVM from exiting. The cached pool grows as needed,
        // so one blocked task does not hold up the others.
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "test-io");
            thread.setDaemon(true);
            return thread;
        });
        // Before the app first uses Schedulers (a hook comes too late after that)
        RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
            @Override
            public Scheduler getIOScheduler() {
                // Counts each task when it is handed over, before it runs, so a task still waiting
                // for a thread is already counted. The finally block uncounts it even if the task
                // throws.
                return Schedulers.from(task -> {
                    ioWork.incrementAndGet();
                    pool.execute(() -> {
                        try {
                            task.run();
                        } finally {
                            ioWork.decrementAndGet();
                        }
                    });
                });
            }
        });
    }

    /**
     * After every @After: waits for the app's calls, those on Schedulers.io() too (settleNetwork's check misses a call that
     * is handed over but not yet begun), then closes the windows the test leaves open (a reply may still close a dialog).
     * The main looper outlives the test: what timers, image loads and countdowns still post there would lay out these
     * windows in the next test, even while it sets up (NullPointerException in ActivityThread.currentApplication).
     */
    @Rule
    public final TestRule settleAndCloseWindows = new ExternalResource() {
        @Override
        protected void after() {
            // Both counts are checked in the same poll, since an io task can start a network call
            // and a reply can schedule io work; checking them one after the other could pass
            // between the two.
            waitUntil(() -> ioWork.get() == 0 && OkHttpClientManager.getAppClient().dispatcher().runningCallsCount()
                    + OkHttpClientManager.getAppClient().dispatcher().queuedCallsCount() == 0);
            // The second argument removes each window at once rather than on a later looper pass,
            // so nothing of it is left for the next test.
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                WindowManagerGlobal.getInstance().removeView(window, true);
            }
        }
    };

    /**
     * Runs the main looper until the condition holds: replies arrive from the network on other threads. Up to 30 s of
     * waiting (replies take under a second here, also on a loaded 2-core run; slow CI machines get the room).
     */
    public static void waitUntil(BooleanSupplier condition) {
        // 1500 rounds with a 20 ms sleep give the 30 s limit; the time spent idling the looper and
        // checking comes on top of that.
        for (int i = 0; i < 1500; i++) {
            // Idling first lets queued main-thread work, such as a reply's callback, run before
            // the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Lets the main looper's clock run on, for delayed work such as a splash or a countdown. */
    public static void idleFor(long millis) {
        // Moves the looper's clock forward and runs the tasks due by then, without any real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static <T extends Activity> T open(Class<T> type) {
        // setup runs create, start, postCreate, resume and visible, so the returned activity is
        // shown and ready for clicks.
        return Robolectric.buildActivity(type).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the app asked to start, or null. */
    public static Intent nextStarted() {
        // Each call takes the intent off Robolectric's record, so the next call returns the one
        // after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** All shown texts under the activity's window, one per line. */
    public static String texts(Activity activity) {
        return String.join("\n", Start.texts(activity.getWindow().getDecorView()));
    }

    /** Signs in through the app's own sign-in screen; returns once the app has stored the user and closed the screen. */
    public static void signIn(String phone, String password) {
        SignInActivity screen = open(SignInActivity.class);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        // setText fires the fields' text watchers as typing would, so the phone field may move
        // focus before the click.
        click(screen, R.id.btn_submit);
        // isFinishing turns true once the screen calls finish; a sign-in that keeps the screen
        // open fails the test after the 30 s wait.
        waitUntil(screen::isFinishing);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            // Turns the id into its resource name for the message, e.g. btn_submit.
            fail("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        // Runs the work the click posted to the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the next activity of this type that the app asked to start (others started meanwhile are passed over). */
    public static <T extends Activity> T next(Class<T> type) {
        // An array of one lets the lambda hand the intent out, since a lambda can only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Drains the started intents until one matches; those that do not match are consumed,
            // so later calls no longer see them.
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        // The matched intent, extras included, starts the new activity just as the app asked.
        return open(type, found[0]);
    }

    /** The next start-for-result of this activity type (the screen answers to its caller by receiveResult). */
    public static ShadowActivity.IntentForResult forResult(Activity caller, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> {
            for (ShadowActivity.IntentForResult i = shadowOf(caller).getNextStartedActivityForResult(); i != null;
                    i = shadowOf(caller).getNextStartedActivityForResult()) {
                // Matches by class name, the same way as next; other starts for result found along
                // the way are consumed.
                if (i.intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
