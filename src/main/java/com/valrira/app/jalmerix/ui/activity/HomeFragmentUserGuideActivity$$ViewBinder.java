/*
 * Fills the seven view fields of the home guide activity from its inflated layout, and clears them
 * again. bind looks up each id in source through the finder. The six tip images go through
 * castView to ImageView, while the root only needs to be a View. unbind nulls the same seven
 * fields, so the activity stops holding its views.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.valrira.app.jalmerix.R;

public class HomeFragmentUserGuideActivity$$ViewBinder<T extends HomeFragmentUserGuideActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target,
        Object source) {
        // findRequiredView fails with an error quoting the description string when the id is
        // absent from source. castView fails the same way when the view it finds is not an
        // ImageView. So a layout missing any of these ids cannot bind only part of the fields.
        target.redBagTipIcon =
            (ImageView) finder.castView((View) finder
                .findRequiredView(source, R.id.image_red_bag_tip_icon, "field 'redBagTipIcon'"), R.id.image_red_bag_tip_icon,
                "field \'redBagTipIcon\'");
        target.redBagTipContent =
            (ImageView) finder.castView((View) finder
                .findRequiredView(source, R.id.image_red_bag_tip_content, "field 'redBagTipContent'"), R.id.image_red_bag_tip_content,
                "field \'redBagTipContent\'");
        target.chargeTipIcon =
            (ImageView) finder.castView((View) finder
                .findRequiredView(source, R.id.image_charge_tip_icon, "field 'chargeTipIcon'"), R.id.image_charge_tip_icon,
                "field \'chargeTipIcon\'");
        target.chargeTipContent =
            (ImageView) finder.castView((View) finder
                .findRequiredView(source, R.id.image_charge_tip_content, "field 'chargeTipContent'"), R.id.image_charge_tip_content,
                "field \'chargeTipContent\'");
        target.profileTipIcon =
            (ImageView) finder.castView((View) finder
                .findRequiredView(source, R.id.image_profile_tip_icon, "field 'profileTipIcon'"), R.id.image_profile_tip_icon,
                "field \'profileTipIcon\'");
        target.profileTipContent =
            (ImageView) finder.castView((View) finder
                .findRequiredView(source, R.id.image_profile_tip_content, "field 'profileTipContent'"), R.id.image_profile_tip_content,
                "field \'profileTipContent\'");
        // No cast is needed because the field is typed View, so only the presence check applies
        // here.
        target.rootView =
            (View) finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    }

    @Override
    public void unbind(T target) {
        target.redBagTipIcon = null;
        target.redBagTipContent = null;
        target.chargeTipIcon = null;
        target.chargeTipContent = null;
        target.profileTipIcon = null;
        target.profileTipContent = null;
        target.rootView = null;
    }
}
