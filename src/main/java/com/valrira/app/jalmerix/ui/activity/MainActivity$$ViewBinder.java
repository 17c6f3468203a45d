/*
 * Binds the main activity's content ViewPager and its MainTab bar from source. Each is cast to its
 * field type, so a missing or mistyped view fails at bind time with the field name in the message.
 * unbind clears both fields.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.MainTab;

public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        target.viewPagerContent =
            (ViewPager) finder.castView((View) finder
                .findRequiredView(source, R.id.viewpager_content, "field 'viewPagerContent'"), R.id.viewpager_content,
                "field \'viewPagerContent\'");
        target.mainTab =
            (MainTab) finder.castView((View) finder
                .findRequiredView(source, R.id.main_tab, "field 'mainTab'"), R.id.main_tab,
                "field \'mainTab\'");
    }

    @Override
    public void unbind(T target) {
        target.viewPagerContent = null;
        target.mainTab = null;
    }
}
