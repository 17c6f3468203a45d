package com.valrira.app.jalmerix.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.presenter.SignInPresenter;
import com.valrira.app.jalmerix.callback.FinishView;

public class SignInActivity extends BaseActivity implements FinishView {

    @Bind(R.id.btn_sign_up)
    View btnSignUp;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @Bind(R.id.image_wechat_login)
    ImageView weChatLogin;

    /**
     * Caller tag, "other" unless the launching intent carries a "fromWhere" extra.
     */
    String source = "other";
    /**
     * Cleared in onCreate and onResume so that a returning user starts with the flag off.
     */
    boolean busy = false;
    BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_in_activity);
        // Must follow setContentView, because the binder looks the views up in the inflated
        // layout; the bound fields are null before this call.
        ButterKnife.bind(this);
        busy = false;

        SharedPreferences preferences = getContext().getSharedPreferences("app_status",
                Context.MODE_PRIVATE);
        // Falls back to an empty string when no phone has been saved, which fails the length check
        // below.
        String prevPhone = preferences.getString("last_phone_num", "");

        receiver = new WeChatLoginReceiver(this);

        if (getIntent().hasExtra("fromWhere")) {
            source = getIntent().getStringExtra("fromWhere");
        }

        // The watcher is added before the saved number is written back, so it also sees that
        // restored text.
        etPhone.addTextChangedListener(new PhoneTextWatcher(this));
        // Only an exactly 11-character value is restored. For example, a saved "13800000000" is
        // filled in, while a 10-character value is ignored.
        if (prevPhone != null && prevPhone.length() == 11) {
            etPhone.setText(prevPhone);
            // Places the cursor after the 11th character, at the end of the restored number.
            etPhone.setSelection(11);
        }

        btnSignUp.setOnClickListener(new SignInRegisterClickListener(this));

        btnSubmit.setOnClickListener(new SignInSubmitClickListener(this));

        tvForgetPassword.setOnClickListener(new ForgetPasswordClickListener(this));

        weChatLogin.setOnClickListener(new WeChatLoginClickListener(this));

        new SignInPresenter(this);

        // Dispatched last, after every listener and the presenter exist, so handlers of
        // "view_init" find a fully wired screen.
        getEventDispatcher().dispatch("view_init");
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onResume() {
        busy = false;
        super.onResume();
    }

}
