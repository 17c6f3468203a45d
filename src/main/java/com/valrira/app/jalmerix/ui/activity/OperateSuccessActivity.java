/*
 * Shows a result screen whose title and body come from the launching intent's "title" and
 * "content" extras, with a fixed default string used for either one when it is absent. onCreate
 * sets the layout, binds the views, attaches the finish button's listener and then fills both
 * texts. The setters use the bound TextViews, so they can only run after ButterKnife.bind. The
 * back button closes the screen through onActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;

public class OperateSuccessActivity extends AppCompatActivity {

    @Bind(R.id.tv_success_title)
    TextView titleTv;

    @Bind(R.id.tv_content)
    TextView contentTv;

    @Bind(R.id.btn_finish)
    Button finishBtn;

    private void setTitleText(String text) {
        titleTv.setText(text);
    }

    private void setContentText(String text) {
        contentTv.setText(text);
    }

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operate_success_activity);

        ButterKnife.bind(this);
        // Set after bind, because finishBtn is null until then. finishBtn has no @OnClick, so this
        // is its only click handler.
        finishBtn.setOnClickListener(new OperateSuccessCloseClickListener(this));

        // hasExtra decides between the passed text and the default, so an extra that is present
        // but null does not fall back to the default.
        if (getIntent().hasExtra("title")) {
            setTitleText(getIntent().getStringExtra("title"));
        } else {
            setTitleText("操作成功");
        }

        if (getIntent().hasExtra("content")){
            setContentText(getIntent().getStringExtra("content"));
        } else {
            setContentText("操作成功");
        }
    }
}
