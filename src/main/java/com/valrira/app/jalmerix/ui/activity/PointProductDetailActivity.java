/*
 * Shows a point product's title and cover, with a back button. onCreate must set the layout before
 * ButterKnife.bind, because the binder looks the fields up in that view tree. The click listener
 * is attached only after binding has filled btnActionBack.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class PointProductDetailActivity extends BaseActivity {
    @Bind(R.id.btn_action_back)
    View btnActionBack;

    @Override
    public Context getContext() {
        return this;
    }

    @Bind(R.id.point_product_title)
    TextView pointProductTitle;

    @Bind(R.id.point_product_cover)
    ImageView pointProductCover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.point_product_detail_activity);
        ButterKnife.bind(this);

        btnActionBack.setOnClickListener(new PointProductDetailBackClickListener(this));
    }


}
