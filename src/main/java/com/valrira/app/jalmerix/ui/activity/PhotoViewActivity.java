/*
 * Photo pager that reads a list of image strings and a start position from the launching Intent.
 * It shows the images through PhotoViewPagerAdapter and keeps a page indicator in step with the
 * current page. Closing is handed to a listener that the adapter receives.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.PhotoViewPagerAdapter;
import com.valrira.app.jalmerix.ui.component.BaseViewPagerIndicator;

import java.util.ArrayList;

public class PhotoViewActivity extends PlainBaseActivity {

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.view_pager_indicator)
    BaseViewPagerIndicator indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_view_activity);
        ButterKnife.bind(this);

        ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        int position = getIntent().getIntExtra("position", 0);

        // A missing "images" extra becomes an empty list, so the adapter and the size checks still
        // work.
        if (images == null) {
            images = new ArrayList<>(0);
        }

        // With zero or one image, the indicator is hidden and never given a count, an active item
        // or a page listener.
        if (images.size() <= 1) {
            indicator.setVisibility(View.GONE);
        }

        PhotoViewPagerAdapter adapter = new PhotoViewPagerAdapter(images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        if (images.size() > 1) {
            indicator.setCount(images.size());
            indicator.setActiveItem(position);
        }

        if (images.size() > 1) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (indicator != null) {
                        indicator.setActiveItem(i);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
        adapter.setListener(new PhotoViewCloseListener(this));
    }
}
