package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.valrira.app.jalmerix.R;

/**
 * Extends Activity directly, so there is no presenter; a tap on the root closes, and a tap on the
 * buy button answers 1 (the detail screen's buy popup).
 */
public class ProductDetailUserGuideActivity extends Activity {

    @Bind(R.id.btn_go_buy)
    ImageView btnGoBuy;

    @Bind(R.id.root_view)
    View rootView;

    @Bind(R.id.image_tip_icon)
    ImageView imageTipIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_detail_user_guide);
        ButterKnife.bind(this);

        // The tip images are set through Picasso rather than from the layout.
        Picasso.with(this).load(R.drawable.btn_product_detail_tip).into(btnGoBuy);
        Picasso.with(this).load(R.drawable.img_product_detail_tip).into(imageTipIcon);

        rootView.setOnClickListener(new ProductDetailUserGuideCloseListener(this));
        btnGoBuy.setOnClickListener(new ProductDetailUserGuideBackListener(this));
    }
}
