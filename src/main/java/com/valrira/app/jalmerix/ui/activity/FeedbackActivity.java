/*
 * Shows the feedback layout, and the back button closes the screen through FeedbackCloseListener.
 * Unlike the other screens here, it extends AppCompatActivity directly, so it creates no presenter
 * and dispatches no view event.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class FeedbackActivity extends AppCompatActivity {

	@Bind(R.id.btn_action_back) View btnActionBack;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_activity);
		ButterKnife.bind(this);
		
		btnActionBack.setOnClickListener(new FeedbackCloseListener(this));
	}

}
