/*
 * Runs a three-step tip overlay. onCreate shows the layout, binds the tip views, loads each tip
 * image with Picasso and sends clicks on the root view to HomeGuideListener. showNextTip uses
 * stepIndex to step from the red bag tip to the charge tip to the profile tip, and the activity
 * finishes after the profile step.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;

public class HomeFragmentUserGuideActivity extends Activity {
    @Bind(R.id.image_red_bag_tip_icon) ImageView redBagTipIcon;
    @Bind(R.id.image_red_bag_tip_content) ImageView redBagTipContent;
    @Bind(R.id.image_charge_tip_icon) ImageView chargeTipIcon;
    @Bind(R.id.image_charge_tip_content) ImageView chargeTipContent;
    @Bind(R.id.image_profile_tip_icon) ImageView profileTipIcon;
    @Bind(R.id.image_profile_tip_content) ImageView profileTipContent;
    @Bind(R.id.root_view) View rootView;
    /**
     * 0 means the red bag pair is the next to hide, 1 the charge pair, and anything above 1 the
     * profile pair; it goes back to 0 when the guide closes.
     */
    private int stepIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fragment_user_guide);

        ButterKnife.bind(this);

        // These calls must come after ButterKnife.bind, since they use the fields it has just
        // filled.
        Picasso.with(this).load(R.drawable.icon_red_bag_tip).into(redBagTipIcon);
        Picasso.with(this).load(R.drawable.icon_red_bag_tip_content).into(redBagTipContent);
        Picasso.with(this).load(R.drawable.icon_charge_tip).into(chargeTipIcon);
        Picasso.with(this).load(R.drawable.icon_charge_tip_content).into(chargeTipContent);
        Picasso.with(this).load(R.drawable.icon_profile_tip).into(profileTipIcon);
        Picasso.with(this).load(R.drawable.icon_profile_tip_content).into(profileTipContent);

        rootView.setOnClickListener(new HomeGuideListener(this));
    }

    /**
     * Package-private so listeners in this package can advance the guide. Each call hides the
     * current pair and shows the next. Three calls from 0 go 0 to 1 with the charge tip shown,
     * then 1 to 2 with the profile tip shown, then reset to 0 and finish.
     */
    final void showNextTip() {
        if (stepIndex == 0) {
            stepIndex++;

            // INVISIBLE keeps the icon's space in the layout, while GONE drops the content's
            // space.
            redBagTipIcon.setVisibility(View.INVISIBLE);
            redBagTipContent.setVisibility(View.GONE);
            chargeTipIcon.setVisibility(View.VISIBLE);
            chargeTipContent.setVisibility(View.VISIBLE);
        } else if (stepIndex == 1) {
            stepIndex++;

            chargeTipIcon.setVisibility(View.INVISIBLE);
            chargeTipContent.setVisibility(View.GONE);
            profileTipIcon.setVisibility(View.VISIBLE);
            profileTipContent.setVisibility(View.VISIBLE);
        } else if (stepIndex > 1) {
            stepIndex = 0;

            profileTipIcon.setVisibility(View.GONE);
            profileTipContent.setVisibility(View.GONE);
            finish();
        }
    }
}
