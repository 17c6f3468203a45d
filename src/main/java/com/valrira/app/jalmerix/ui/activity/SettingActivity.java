/*
 * Settings screen: onCreate binds six views and gives five of them click listeners. It shows the
 * version name from AppConfig, then creates an AccountPresenter and dispatches view_init.
 * showSignOut, the LoadingView callback, reveals the sign-out button.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.LoadingView;
import com.valrira.app.jalmerix.config.AppConfig;
import com.valrira.app.jalmerix.presenter.AccountPresenter;

public class SettingActivity extends BaseActivity implements LoadingView {
    @Bind(R.id.tv_version) TextView versionTv;
    @Bind(R.id.btn_action_back) View btnActionBack;
    @Bind(R.id.setting_item_about) View itemAbout;
    @Bind(R.id.setting_item_feedback) View itemFeedback;
    @Bind(R.id.btn_sign_out) View btnSignOut;
    @Bind(R.id.view_check_update) View checkUpdate;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.setting_activity);
        ButterKnife.bind(this);
        this.btnActionBack.setOnClickListener(new SettingBackClickListener(this));
        this.itemAbout.setOnClickListener(new SettingAboutClickListener(this));
        this.itemFeedback.setOnClickListener(new SettingFeedbackClickListener(this));
        this.btnSignOut.setOnClickListener(new SettingSignOutClickListener(this));
        this.checkUpdate.setOnClickListener(new SettingClearClickListener(this));

        this.versionTv.setText(AppConfig.getVersionName());

        new AccountPresenter(this);
        // view_init goes out only after the listeners and version text are set and the presenter
        // exists.
        this.getEventDispatcher().dispatch("view_init");
    }

    @Override
    public void showSignOut() {
        // Only ever shows the button; nothing in this class hides it again.
        this.btnSignOut.setVisibility(View.VISIBLE);
    }
}
