/*
 * Shows an about page made of four expandable sections, each a header item with a content view
 * below it. onCreate binds the views, optionally shows the service section's content from the
 * start, and gives each header and the back button its own listener.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class AboutActivity extends AppCompatActivity {

    @Bind(R.id.btn_action_back)
    View btnActionBack;
    @Bind(R.id.about_item_know_product)
    View itemKnowProduct;
    @Bind(R.id.about_content_know_product)
    View contentKnowProduct;
    @Bind(R.id.common_question_item)
    View commonQuestionItemView;
    @Bind(R.id.common_question_content)
    View commonQuestionContentView;
    @Bind(R.id.service_item)
    View serviceItemView;
    @Bind(R.id.service_content)
    View serviceContentView;
    @Bind(R.id.other_item)
    View otherItemView;
    @Bind(R.id.other_content)
    View otherContentView;

    /**
     * Set from the "showService" intent extra; when false the service content keeps whatever
     * visibility the layout gives it.
     */
    private boolean showService = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);

        // Must follow setContentView, because binding looks the views up in the content that call
        // installs.
        ButterKnife.bind(this);

        showService = getIntent().getBooleanExtra("showService", false);
        if (showService) {
            serviceContentView.setVisibility(View.VISIBLE);
        }
        btnActionBack.setOnClickListener(new AboutCloseListener(this));
        itemKnowProduct.setOnClickListener(new AboutToggleListener(this));
        commonQuestionItemView.setOnClickListener(new AboutQuestionToggleListener(this));
        serviceItemView.setOnClickListener(new AboutServiceToggleListener(this));
        otherItemView.setOnClickListener(new AboutOtherToggleListener(this));
    }
}
