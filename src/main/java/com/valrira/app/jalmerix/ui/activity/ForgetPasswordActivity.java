/*
 * Resets a forgotten password using a phone number, a verification code and a new password.
 * Listeners on the get-code and commit buttons handle the input. PasswordResetPresenter is handed
 * this activity as its StatusLoadingView, whose setStatus and showLoading it can call. A Timer
 * runs ForgetPasswordCountdownTask every second, starting one second after onCreate.
 * ForgetPasswordCountdownHandler shares countdown and canGetCode, and onDestroy cancels the timer.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.StatusLoadingView;
import com.valrira.app.jalmerix.presenter.PasswordResetPresenter;

import java.util.Timer;
import java.util.TimerTask;

public class ForgetPasswordActivity extends BaseActivity implements StatusLoadingView {
	@Bind(R.id.ed_phone_num)
	EditText edPhoneNum;
	@Bind(R.id.ed_code)
	EditText edCoed;
	@Bind(R.id.btn_get_code)
	Button btnGetCode;
	@Bind(R.id.ed_new_password)
	EditText edNewPassword;
	@Bind(R.id.btn_commit)
	Button btnCommit;
	
	int countdown = 0;
	boolean canGetCode = true;
	
	private Timer timer = new Timer();
	Handler handler = new ForgetPasswordCountdownHandler(this);
	private TimerTask timerTask = new ForgetPasswordCountdownTask(this);

	@Override
	public void setStatus(int status) {
		if (countdown == 0) {
			btnGetCode.setEnabled(false);
			// status is taken as the seconds to count. A status of 60 shows 60 with the suffix,
			// and a later status is ignored until countdown returns to 0.
			countdown = status;
			canGetCode = false;
			btnGetCode.setText(countdown + "s之后");
		}
	}

	@Override
	public void showLoading() {
		Intent intent = new Intent(this, OperateSuccessActivity.class);
		intent.putExtra("title", "重置密码");
		startActivity(intent);
		
		finish();
	}

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_password_activity);
		ButterKnife.bind(this);
		
		btnGetCode.setOnClickListener(new ForgetPasswordGetCodeListener(this));
		btnCommit.setOnClickListener(new ForgetPasswordCommitListener(this));
		new PasswordResetPresenter(this);

		timer.schedule(timerTask, 1 * 1000, 1 * 1000);
		
		getEventDispatcher().dispatch("view_init");
	}



	@Override
	protected void onDestroy() {
		// Cancelling the timer before super.onDestroy stops further task runs after the activity
		// is gone.
		timer.cancel();
		super.onDestroy();
	}



}
