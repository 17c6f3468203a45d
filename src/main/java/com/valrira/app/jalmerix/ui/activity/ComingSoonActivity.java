/*
 * Shows a background image loaded with Picasso and a close button that runs
 * ComingSoonGoHomeListener. That listener is the only exit set up here, because onBackPressed is
 * overridden to do nothing.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;

public class ComingSoonActivity extends Activity {

	@Bind(R.id.image_background) ImageView imageView;
	@Bind(R.id.image_close)
	ImageView closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coming_soon_activity);
		ButterKnife.bind(this);

		Picasso.with(this).load(R.drawable.bg_coming_soon).into(imageView);

		closeButton.setOnClickListener(new ComingSoonGoHomeListener(this));
	}

	/**
	 * An empty body swallows the back key, so super's default finish never runs.
	 */
	@Override
	public void onBackPressed() {
	}

}
