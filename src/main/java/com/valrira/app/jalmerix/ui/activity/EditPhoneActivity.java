/*
 * Binds or changes the user's phone number using a verification code and a per-second countdown on
 * the get-code button. A Timer runs EditPhoneCountdownTask every second, starting one second after
 * onCreate. EditPhoneCountdownHandler is built with this activity and can reach countdown and
 * canGetCode. PhoneBindPresenter is handed this activity as its StatusView. setStatus starts a
 * countdown, showLoading opens OperateSuccessActivity and finishes, and onDestroy cancels the
 * timer.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.StatusView;
import com.valrira.app.jalmerix.presenter.PhoneBindPresenter;
import com.valrira.app.jalmerix.util.DebugConfig;

import java.util.Timer;
import java.util.TimerTask;

public class EditPhoneActivity extends BaseActivity implements StatusView  {

	@Bind(R.id.btn_get_code)
	Button btnGetCode;
	@Bind(R.id.ed_new_phone_num)
	EditText etPhone;
	@Bind(R.id.btn_save)
	Button saveButton;
	@Bind(R.id.ed_code)
	EditText edCode;
	@Bind(R.id.tv_title) TextView tvTitle;
	int userId;
	
	int countdown = 0;
	boolean canGetCode = true;
	
	private Timer timer = new Timer();
	Handler handler = new EditPhoneCountdownHandler(this);
	private TimerTask timerTask = new EditPhoneCountdownTask(this);

	@Override
	public void setStatus(int status) {
		// A countdown starts only when none is running. For example, a second status that arrives
		// while the button shows 30s is ignored until countdown is back at 0.
		if (countdown == 0) {
			btnGetCode.setEnabled(false);
			countdown = status;
			canGetCode = false;
			// status is used directly as the seconds shown, so a status of 60 renders as 60
			// followed by the suffix.
			btnGetCode.setText(countdown + "s之后");
		}
	}

	@Override
	public void showLoading() {
		Intent intent = new Intent(this, OperateSuccessActivity.class);
		intent.putExtra("title", "手机号码");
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
		setContentView(R.layout.edit_phone_activity);
		ButterKnife.bind(this);
		
		// When DebugConfig.phone is null or empty, the title is replaced with the binding wording.
		// Otherwise the layout's title stays.
		if (TextUtils.isEmpty(DebugConfig.phone)) {
			tvTitle.setText("绑定手机号码");
		}
		
		btnGetCode.setOnClickListener(new EditPhoneGetCodeListener(this));
		saveButton.setOnClickListener(new EditPhoneSubmitListener(this));
		etPhone.addTextChangedListener(new EditPhoneTextWatcher(this));
		timer.schedule(timerTask, 1* 1000, 1 * 1000);
		userId = getIntent().getIntExtra("userid", 0);
		
		new PhoneBindPresenter(this);
	}

	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}

}
