/*
 * Shows a shared order's photos in a swipeable pager with a page counter, along with its praise
 * count and creation time, and lets the user praise it. The launching intent supplies the image
 * list, the order and the start page. Clicks go to the back and praise listeners. setLoading,
 * reached through the ToggleView interface, updates the order and the result code returned to the
 * caller.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.callback.ToggleView;
import com.valrira.app.jalmerix.presenter.PraisePresenter;
import com.valrira.app.jalmerix.ui.adapter.PhotoViewPagerAdapter;
import com.valrira.app.jalmerix.ui.component.MultiTouchViewPager;
import com.valrira.app.jalmerix.ui.component.NumberViewPagerIndicator;
import com.valrira.app.jalmerix.ui.component.PraiseButton;
import com.valrira.app.jalmerix.util.PriceFormatter;

import java.util.ArrayList;

public class ImageDetailActivity extends BaseActivity implements ToggleView {
    @Bind(R.id.btn_action_back) View btnActionBack;
    @Bind(R.id.viewpager_image_detail) MultiTouchViewPager viewPagerImageDetail;
    @Bind(R.id.viewpager_image_detail_indicator) NumberViewPagerIndicator indicator;
    @Bind(R.id.btn_praise) PraiseButton praiseButton;
    @Bind(R.id.tv_create_time) TextView createTimeTv;

    /**
     * Read from the intent extras; setLoading changes its praise fields in place.
     */
    ShareOrderBean shareOrder;

    private boolean praised = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.iamge_detail_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The intent must carry "images", "itemData" and "position"; without the list or the
        // order, the calls below dereference null.
        ArrayList<String> images = (ArrayList<String>) extras.get("images");
        shareOrder = (ShareOrderBean) extras.getSerializable("itemData");
        int position = extras.getInt("position");

        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(images);
        viewPagerImageDetail.setAdapter(adapter);

        // With zero or one image the counter is hidden and position is ignored, so the pager stays
        // on its first page. With 4 images and position 2, the pager opens at index 2 without
        // animation and indicator item 2 is marked active.
        if (images.size() < 2) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setCount(images.size());

            viewPagerImageDetail.addOnPageChangeListener(new ImageDetailPageListener(this));
            viewPagerImageDetail.setCurrentItem(position, false);
            indicator.setActiveItem(position);
        }

        praiseButton.setIsActive(shareOrder.isPraisedByMe);
        praiseButton.setPraiseCount(shareOrder.praiseCount);
        createTimeTv.setText(PriceFormatter.formatDateTime(shareOrder.createTime));

        btnActionBack.setOnClickListener(new ImageDetailCloseListener(this));
        praiseButton.setOnClickListener(new ImageDetailPraiseListener(this));

        new PraisePresenter(this);
    }

    @Override
    public void setLoading(boolean loading) {
        // true counts a praise: the order's count is pre-incremented and then shown, so 7 becomes
        // 8, and the order is marked as praised by me. false only clears that flag; the shown
        // count and button state stay as they were.
        if (loading) {
            praised = true;
            praiseButton.setIsActive(true);
            praiseButton.setPraiseCount(++shareOrder.praiseCount);

            shareOrder.isPraisedByMe = true;
        } else {
            praised = false;

            shareOrder.isPraisedByMe = false;
        }

        // Reports to an activity that started this one for a result whether the last call was a
        // praise (1) or not (0).
        setResult(praised ? 1 : 0);
    }
}
