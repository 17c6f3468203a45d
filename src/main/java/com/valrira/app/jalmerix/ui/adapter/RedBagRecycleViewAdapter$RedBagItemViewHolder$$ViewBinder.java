/*
 * Copies the views of one red-bag list row into the matching fields of a RedBagItemViewHolder, and
 * clears them again later. bind looks up each view by its resource id inside source, casts it to
 * the field's declared type and stores it. unbind sets the same eleven fields back to null. Every
 * lookup here is required, so ButterKnife fails the bind if the inflated row lacks any of these
 * ids, and it names the field from the description string.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

/**
 * T is bound to the holder type, so bind can write the holder's package-private fields directly
 * from this same package.
 */
public class RedBagRecycleViewAdapter$RedBagItemViewHolder$$ViewBinder<T extends RedBagRecycleViewAdapter.RedBagItemViewHolder> implements ViewBinder<T> {
  /**
   * Fills the fields as pairs of steps: a lookup by id inside source, then a cast to the type the
   * receiving field declares.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and it only ever holds the view found by the step just
    // before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.red_bag_left_part, "field 'redBagLeftPart'");
    target.redBagLeftPart = finder.castView(view, R.id.red_bag_left_part, "field 'redBagLeftPart'");
    view = finder.findRequiredView(source, R.id.red_bag_right_part, "field 'redBagRightPart'");
    target.redBagRightPart = finder.castView(view, R.id.red_bag_right_part, "field 'redBagRightPart'");
    view = finder.findRequiredView(source, R.id.red_bag_right_part_share, "field 'redBagRightPartShare'");
    target.redBagRightPartShare = finder.castView(view, R.id.red_bag_right_part_share, "field 'redBagRightPartShare'");
    view = finder.findRequiredView(source, R.id.tv_red_bag_value, "field 'redBagValueTv'");
    target.redBagValueTv = finder.castView(view, R.id.tv_red_bag_value, "field 'redBagValueTv'");
    view = finder.findRequiredView(source, R.id.tv_red_bag_condition, "field 'redBagConditionTv'");
    target.redBagConditionTv = finder.castView(view, R.id.tv_red_bag_condition, "field 'redBagConditionTv'");
    view = finder.findRequiredView(source, R.id.icon_select_red_bag, "field 'selectRedBagIcon'");
    target.selectRedBagIcon = finder.castView(view, R.id.icon_select_red_bag, "field 'selectRedBagIcon'");
    view = finder.findRequiredView(source, R.id.icon_useless_reason, "field 'uselessReasonIcon'");
    target.uselessReasonIcon = finder.castView(view, R.id.icon_useless_reason, "field 'uselessReasonIcon'");
    view = finder.findRequiredView(source, R.id.icon_logo, "field 'logoIcon'");
    target.logoIcon = finder.castView(view, R.id.icon_logo, "field 'logoIcon'");
    view = finder.findRequiredView(source, R.id.tv_work_time, "field 'workTimeTv'");
    target.workTimeTv = finder.castView(view, R.id.tv_work_time, "field 'workTimeTv'");
    view = finder.findRequiredView(source, R.id.tv_work_time_share, "field 'workTimeShareTv'");
    target.workTimeShareTv = finder.castView(view, R.id.tv_work_time_share, "field 'workTimeShareTv'");
    // shareView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.view_share_red_bag, "field 'shareView'");
    target.shareView = view;
  }

  /**
   * Clearing every field drops the holder's references to the row's views, so the holder must be
   * bound again before any field is used.
   */
  @Override
  public void unbind(T target) {
    target.redBagLeftPart = null;
    target.redBagRightPart = null;
    target.redBagRightPartShare = null;
    target.redBagValueTv = null;
    target.redBagConditionTv = null;
    target.selectRedBagIcon = null;
    target.uselessReasonIcon = null;
    target.logoIcon = null;
    target.workTimeTv = null;
    target.workTimeShareTv = null;
    target.shareView = null;
  }
}
