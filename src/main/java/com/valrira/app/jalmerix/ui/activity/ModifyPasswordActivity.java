/*
 * Collects the old, new and confirmed passwords and checks them in validateInput. On reported
 * success it opens OperateSuccessActivity with the change-password title and closes. A
 * PasswordPresenter is given this activity and the user id from the "userid" extra, and the next
 * button goes to ModifyPasswordSubmitListener.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.LoadingOnlyView;
import com.valrira.app.jalmerix.presenter.PasswordPresenter;
import com.valrira.app.jalmerix.util.ToastUtil;

public class ModifyPasswordActivity extends com.valrira.app.jalmerix.ui.activity.BaseActivity
    implements LoadingOnlyView {
    @Bind(R.id.ed_old_password)
    EditText oldPasswordEd;
    @Bind(R.id.ed_new_password)
    EditText newPasswordEd;
    @Bind(R.id.ed_confirm_password)
    EditText confirmPasswordEd;

    @Bind(R.id.btn_next)
    Button nextButton;

    private int userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.modify_password_activity);
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is absent.
        userId = getIntent().getIntExtra("userid", 0);

        new PasswordPresenter(this, userId);

        nextButton.setOnClickListener(new ModifyPasswordSubmitListener(this));
    }

    /**
     * Returns true only when all three fields are non-empty and the new password equals the
     * confirmation; the old password is checked only for emptiness. Each failure shows a long
     * toast and returns false. For example, "abc", "abc", "abd" passes the empty check but fails
     * the match, so the mismatch toast appears.
     */
    final boolean validateInput() {
        if (oldPasswordEd.getText().toString().length() == 0
            || newPasswordEd.getText().toString().length() == 0
            || confirmPasswordEd.getText().toString().length() == 0) {
            ToastUtil.showToast(this, "密码不能为空", Toast.LENGTH_LONG);

            return false;
        } else if (!newPasswordEd.getText().toString().equals(
            confirmPasswordEd.getText().toString())) {
            ToastUtil.showToast(this, "两次密码不一样", Toast.LENGTH_LONG);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Called on success; finishing after the start removes this form from the back stack, leaving
     * the success screen in its place.
     */
    @Override
    public void showSucceeded() {
        Intent intent = new Intent(this, OperateSuccessActivity.class);

        intent.putExtra("title", "修改密码");

        startActivity(intent);

        finish();
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }
}
