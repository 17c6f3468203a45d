/*
 * Presents the feedback form and reacts to the presenter's loading callbacks. onCreate binds the
 * views, prepares a non-cancelable "sending" dialog, and may prefill the text for a quick reply.
 * It then attaches the submit listener and creates a FeedbackPresenter. setLoading always
 * dismisses the dialog. When called with true, it also moves to a success screen and closes this
 * one.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.account.UserRepository;
import com.valrira.app.jalmerix.presenter.FeedbackPresenter;
import com.valrira.app.jalmerix.ui.component.LoadingDialog;
import com.valrira.app.jalmerix.callback.LoadingToggleView;

public class UserFeedbackActivity extends BaseActivity implements LoadingToggleView {

    @Bind(R.id.btn_send)
    Button sendBtn;

    @Bind(R.id.ed_content)
    EditText contentEd;

    @Bind(R.id.tip_content_tv)
    TextView tipContentTv;

    LoadingDialog loadingDialog;
    /**
     * Despite its name, holds the current user id converted to a string; it stays "0" until
     * onCreate runs.
     */
    String balance = "0";

    private String fullTipText = "如话费、流量在48小时内，未充值到账，点击发送，客服人员会帮您解决，十分抱歉。";
    private String shortTipText = "话费、流量在48小时内，未充值到账。";

    /**
     * false only dismisses the dialog; true also starts OperateSuccessActivity with title and
     * content extras and finishes this activity, so the user cannot return to the form.
     */
    @Override
    public void setLoading(boolean show) {
        // Checks for null and for isShowing first, so a call made before onCreate or while no
        // dialog is visible does nothing here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (show) {
            Intent intent = new Intent(UserFeedbackActivity.this, OperateSuccessActivity.class);
            intent.putExtra("title", "发送反馈");
            intent.putExtra("content", "感谢您的反馈");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_feedback_activity);
        ButterKnife.bind(this);
        // String concatenation turns the returned id into text whatever its numeric type.
        balance = "" + new UserRepository().getCurrentUserId();

        loadingDialog = new LoadingDialog(getContext());
        // The dialog cannot be dismissed with the back key, so only setLoading removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("正在发送");
        // With "quickReplay" true, the input is prefilled with the short tip and the tip view
        // shows the full message; when the extra is absent, the layout's own text stays.
        if (getIntent().getBooleanExtra("quickReplay", false)) {
            contentEd.setText(shortTipText);
            tipContentTv.setText(fullTipText);
        }

        sendBtn.setOnClickListener(new FeedbackSubmitClickListener(this));

        new FeedbackPresenter(this);

        getEventDispatcher().dispatch("view_init");
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }
}
