/*
 * Fills the image detail activity's five view fields from source and nulls them on unbind. The
 * back button is kept as a plain View. The pager, number indicator, praise button and time text
 * are each cast to their own type. A layout whose view at one of these ids has another type fails
 * at bind time, with the quoted field name in the message.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.MultiTouchViewPager;
import com.valrira.app.jalmerix.ui.component.NumberViewPagerIndicator;
import com.valrira.app.jalmerix.ui.component.PraiseButton;

public class ImageDetailActivity$$ViewBinder<T extends ImageDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Only a presence check applies here, so any View type is accepted for the back button.
        target.btnActionBack =
            (View) finder
                .findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
        target.viewPagerImageDetail =
            (MultiTouchViewPager) finder.castView((View) finder
                .findRequiredView(source, R.id.viewpager_image_detail, "field 'viewPagerImageDetail'"), R.id.viewpager_image_detail,
                "field \'viewPagerImageDetail\'");
        target.indicator =
            (NumberViewPagerIndicator) finder.castView((View) finder
                .findRequiredView(source, R.id.viewpager_image_detail_indicator, "field 'indicator'"), R.id.viewpager_image_detail_indicator,
                "field \'indicator\'");
        target.praiseButton =
            (PraiseButton) finder.castView((View) finder
                .findRequiredView(source, R.id.btn_praise, "field 'praiseButton'"), R.id.btn_praise,
                "field \'praiseButton\'");
        target.createTimeTv =
            (TextView) finder.castView((View) finder
                .findRequiredView(source, R.id.tv_create_time, "field 'createTimeTv'"), R.id.tv_create_time,
                "field \'createTimeTv\'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields set in bind, releasing the activity's references to its views.
        target.btnActionBack = null;
        target.viewPagerImageDetail = null;
        target.indicator = null;
        target.praiseButton = null;
        target.createTimeTv = null;
    }
}
