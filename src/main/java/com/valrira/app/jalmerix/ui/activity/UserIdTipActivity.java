/*
 * Shows a fixed layout whose back button closes the screen.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrira.app.jalmerix.R;

/**
 * Tip screen that explains the user ID; its text is in the layout.
 */
public class UserIdTipActivity extends AppCompatActivity {

    @OnClick(R.id.btn_action_back)
    void onActionBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_id_tip_activity);
        // Must follow setContentView, because the binder looks up the back button in the content
        // just set and wires it to onActionBack.
        ButterKnife.bind(this);
    }
}
