/*
 * Wires SelectAvatarActivity's back button, ten avatar items, confirm button and VIP link to click
 * listeners. It then collects the same ten item views into the activity's items list. Every lookup
 * is required and fails with the quoted description if the id is missing. unbind only nulls items.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.ui.component.SelectAvatarItemComponent;

public class SelectAvatarActivity$$ViewBinder<T extends SelectAvatarActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
    view.setOnClickListener(new SelectAvatarBackClickListener(this, target));
    // Each of the ten item views gets a listener of a different class, each built from this binder
    // and the target and installed with setOnClickListener. The descriptions all name onItemClick,
    // which the activity annotates for exactly these ten ids.
    view = finder.findRequiredView(source, R.id.avatar_item_1, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemPressListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_item_2, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemSelectListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_1, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemHoldListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_2, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemDoubleTapListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_3, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemLongPressListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_4, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemFocusListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_5, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemHoverListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_6, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemDragListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_7, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.avatar_vip_item_8, "method 'onItemClick'");
    view.setOnClickListener(new SelectAvatarItemTapListener(this, target));
    // The confirm button and VIP link follow the same pattern; their descriptions name
    // onConfirmClick and onLinkToVipClick.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    view.setOnClickListener(new SelectAvatarConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.link_to_vip, "method 'onLinkToVipClick'");
    view.setOnClickListener(new SelectAvatarVipClickListener(this, target));
    // Each item view is looked up a second time here. The list holds avatar_item_1, avatar_item_2,
    // then avatar_vip_item_1 to avatar_vip_item_8, matching the order of the activity's @Bind
    // array. The type argument makes findRequiredView return a SelectAvatarItemComponent without a
    // cast.
    target.items = finder.listOf(
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_item_1, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_item_2, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_1, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_2, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_3, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_4, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_5, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_6, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_7, "field 'items'"), 
        finder.<SelectAvatarItemComponent>findRequiredView(source, R.id.avatar_vip_item_8, "field 'items'"));
  }

  /**
   * Only the list is cleared; the click listeners set in bind stay attached to the item and button
   * views.
   */
  @Override public void unbind(T target) {
    target.items = null;
  }
}
