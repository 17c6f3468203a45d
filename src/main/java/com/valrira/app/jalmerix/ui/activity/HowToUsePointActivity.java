/*
 * Shows the how-to-use-point screen and hands its back button to HowToUseCloseListener.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class HowToUsePointActivity extends AppCompatActivity {
    @Bind(R.id.btn_action_back) View btnActionBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.how_to_use_point);
        ButterKnife.bind(this);

        // This must follow ButterKnife.bind, because btnActionBack is null until then.
        btnActionBack.setOnClickListener(new HowToUseCloseListener(this));
    }
}
