/*
 * Shows the guide screens by setting a GuidePagerAdapter, built from this activity, on the bound
 * ViewPager.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.adapter.GuidePagerAdapter;

public class GuideActivity extends Activity {
    @Bind(R.id.viewpager_content) ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        ButterKnife.bind(this);

        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 1 keeps one page on each side of the current page alive. For example, while
        // page 2 shows, pages 1 and 3 stay built.
        viewPager.setOffscreenPageLimit(1);
    }
}
