/*
 * Shows the win popup as a plain Activity rather than BaseActivity. It binds three views, loads
 * the background drawable through Picasso, and hands both buttons to helper listeners that receive
 * this activity.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;

public class UserWinPopUpActivity extends Activity {

    @Bind(R.id.btn_go_to_win_record)
    Button goBtn;

    @Bind(R.id.image_close)
    ImageView closeBtn;

    @Bind(R.id.image_background)
    ImageView background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_win_pop_up_activity);
        ButterKnife.bind(this);
        // Picasso decodes the drawable and sets it into the background view, so the layout does
        // not have to provide that image itself.
        Picasso.with(this).load(R.drawable.bg_win_pop_up).into(background);
        goBtn.setOnClickListener(new WinPopUpClickListener(this));
        closeBtn.setOnClickListener(new WinPopUpCloseClickListener(this));
    }
}
