/*
 * Entry screen that chooses between the guide and the splash image. checkVersionChanged compares
 * the version saved in "app_status" with the running version and saves the new one. A change sends
 * the user to GuideActivity and closes this screen. Otherwise a full-screen ImageView is built in
 * code and SplashPresenter is created. The presenter reports back through showBitmap and
 * clearImage.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.config.AppConfig;
import com.valrira.app.jalmerix.presenter.SplashPresenter;
import com.valrira.app.jalmerix.callback.BitmapView;

public class WelcomeActivity extends PlainBaseActivity implements BitmapView {

    private ImageView splashView;

    /**
     * Returns true on a first launch, where no version is stored and "0" is read, and after any
     * version change. For example, stored "1.2" with current "1.3" writes "1.3" and returns true.
     * Once the version has been saved, the same version returns false.
     */
    private boolean checkVersionChanged() {
        boolean isFirstRun = false;

        SharedPreferences preferences = getSharedPreferences("app_status",
                Context.MODE_PRIVATE);
        Editor editor = preferences.edit();

        String preVersion = preferences.getString("version", "0");
        String curVersion = AppConfig.getVersionName();

        if ("0".equals(preVersion) || !preVersion.equals(curVersion)) {
            editor.putString("version", curVersion);
            // commit writes synchronously, so the new version is stored before the guide starts.
            editor.commit();
            isFirstRun = true;
        }
        return isFirstRun;
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        splashView.setImageBitmap(bitmap);
    }

    @Override
    public void clearImage() {
        // Applies the fade-in and fade-out animations to the current screen transition.
        overridePendingTransition(R.anim.welcome_page_fade_in, R.anim.welcome_page_fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (checkVersionChanged()) {
            startActivity(new Intent(getContext(), GuideActivity.class));
            // Finishing here keeps the welcome screen out of the back stack behind the guide.
            this.finish();
        } else {
            splashView = new ImageView(this);
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.setLayoutParams(param);
            // CENTER_CROP fills the whole screen and crops the image's overflow instead of
            // letterboxing.
            splashView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setContentView(splashView);
            new SplashPresenter(this);
            getEventDispatcher().dispatch("view_init");
        }
    }
}
