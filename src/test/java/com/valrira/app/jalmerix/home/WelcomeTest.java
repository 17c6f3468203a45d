/*
 * Checks the welcome-picture cycle end to end. The first splash goes to the guide screen, and a
 * minute idle on the main screen starts the download service with its action. The test runs that
 * service by hand and waits for the stored update time. A second splash then shows the saved
 * picture and, after two seconds, starts the main screen.
 */
package com.valrira.app.jalmerix.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrira.app.jalmerix.AppTestCase;
import com.valrira.app.jalmerix.account.WelcomePicLocalStore;
import com.valrira.app.jalmerix.service.DownloadService;
import com.valrira.app.jalmerix.ui.activity.GuideActivity;
import com.valrira.app.jalmerix.ui.activity.MainActivity;
import com.valrira.app.jalmerix.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class WelcomeTest extends AppTestCase {

    /** A minute on the home screen fetches the backend's welcome picture; the next splash shows it, then opens the main screen. */
    @Test
    public void homeDownloadsWelcomePictureForNextSplash() {
        open(WelcomeActivity.class);
        // On this first splash the next screen is the guide, unlike the second splash below, which
        // goes to the main screen.
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        open(MainActivity.class);
        idleFor(60000);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.valrira.jalmerix.downloadservice", service.getAction());
        // Robolectric only records started services, so the captured intent is fed to a built
        // service; startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // The picture is saved first and its time after it, so the test waits for the time.
        waitUntil(() -> RuntimeEnvironment.getApplication().getSharedPreferences("app_status", 0).getLong("welcome_img_update_time", 0) > 0);
        assertEquals(1, new WelcomePicLocalStore().loadWelcomePics().size());

        WelcomeActivity welcome = open(WelcomeActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) ((ViewGroup) welcome.findViewById(android.R.id.content)).getChildAt(0)).getDrawable()).getBitmap();
        // The width of 96 checks that the splash's first content child shows the downloaded
        // bitmap.
        assertEquals(96, shown.getWidth());
        // Idling 2000 ms covers the splash's delay before it starts the main screen.
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
