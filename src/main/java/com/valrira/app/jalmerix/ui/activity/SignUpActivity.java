/*
 * Drives the phone registration screen with a verification-code countdown. onCreate binds the
 * views, reads the caller tag, and attaches helper listeners. It creates a SignUpPresenter with
 * that tag and starts a timer that runs a tick task every second. showCount begins a countdown and
 * locks the get-code button. The countdown, canSendCode flag and handler are shared state that the
 * tick task and handler work with. The timer is cancelled in onDestroy.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.presenter.SignUpPresenter;
import com.valrira.app.jalmerix.callback.CountView;

import java.util.Timer;
import java.util.TimerTask;

public class SignUpActivity extends BaseActivity implements CountView {
    @Bind(R.id.et_phone)
    EditText etPhone;

    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.et_code)
    EditText etCode;

    @Bind(R.id.btn_get_code)
    Button btnGetCode;

    @Bind(R.id.btn_submit)
    Button btnSubmit;

    @Bind(R.id.btn_cancel)
    View btnCancel;

    @Bind(R.id.view_service_item)
    View serviceItem;

    /**
     * Remaining seconds of the code countdown; zero means no countdown is running.
     */
    int countdown = 0;
    /**
     * Cleared when a countdown starts, so helpers can refuse to request another code.
     */
    boolean canSendCode = true;
    private Timer timer = new Timer();
    private String source = "other";

    Handler handler = new SignUpCodeHandler(this);

    /**
     * A TimerTask can be scheduled only once, so each activity instance creates its own task
     * alongside its own timer.
     */
    private TimerTask tickTask = new CodeCountdownTask(this);

    @Override
    public void showCount(int count) {
        // Ignores the call while a countdown is running. For example, showCount(60) at zero sets
        // countdown to 60 and shows "60" with the seconds suffix, but a second call at 45 changes
        // nothing.
        if (countdown == 0) {
            btnGetCode.setEnabled(false);
            countdown = count;
            canSendCode = false;
            btnGetCode.setText(countdown + "s之后");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up_activity);
        ButterKnife.bind(this);
        // Read before the presenter is built, because the tag is passed to its constructor.
        if (getIntent().hasExtra("fromWhere")) {
            source = getIntent().getStringExtra("fromWhere");
        }

        btnGetCode.setOnClickListener(new GetCodeClickListener(this));

        btnSubmit.setOnClickListener(new SignUpSubmitClickListener(this));

        btnCancel.setOnClickListener(new SignUpCloseClickListener(this));

        serviceItem.setOnClickListener(new SignUpServiceClickListener(this));

        new SignUpPresenter(this, source);

        // The first tick runs one second after creation and then repeats every 1000 ms on the
        // timer's background thread.
        timer.schedule(tickTask, 1000, 1000);

        getEventDispatcher().dispatch("view_init");
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks once the activity is gone, and purge drops the cancelled tasks from
        // the timer queue.
        timer.cancel();
        timer.purge();
    }
}
