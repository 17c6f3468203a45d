/*
 * Connects each view field of ProductionDetailActivity to its view in the layout, and disconnects
 * them again. bind looks up every view by its R.id through the supplied Finder and writes it into
 * the activity's package-private field, so this class must stay in the activity's package. unbind
 * later sets those same fields to null. bind has to run after the activity's layout is set,
 * because every lookup is required. Any field added to or removed from the activity needs a
 * matching change in both methods.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

/**
 * The type parameter lets the binder fill in ProductionDetailActivity or any subclass of it. The
 * activity gets here through its ButterKnife.bind(this) call.
 */
public class ProductionDetailActivity$$ViewBinder<T extends com.valrira.app.jalmerix.ui.activity.ProductionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each lookup in the same order as the activity's fields. If any one of them fails, binding
   * stops there, and the fields after it keep whatever value they had.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. It only holds the raw View until the next
    // line stores or casts it.
    View view;
    // findRequiredView treats a missing ID in the inflated layout as an error, not as null. The
    // quoted "field '...'" text names the field in that error message.
    view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
    // Fields declared as plain View need no cast, so the looked-up view is assigned directly.
    target.btnActionBack = view;
    view = finder.findRequiredView(source, R.id.swipe_layout_production_detail, "field 'swipeRefreshLayout'");
    // castView converts the view to the field's declared type, here PullToRefreshView. The same
    // description string identifies the field if the layout holds a different widget under this
    // ID.
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_layout_production_detail, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_raider, "field 'btnRaider'");
    target.btnRaider = view;
    view = finder.findRequiredView(source, R.id.popup_window, "field 'popupWindow'");
    target.popupWindow = view;
    view = finder.findRequiredView(source, R.id.btn_close_popup_window, "field 'btnClosePopupWindow'");
    target.btnClosePopupWindow = view;
    view = finder.findRequiredView(source, R.id.popup_window_bg, "field 'popupWindowBg'");
    target.popupWindowBg = view;
    view = finder.findRequiredView(source, R.id.btn_conform_add_to_shopping_car, "field 'btnConfirmAddToShoppingCar'");
    target.btnConfirmAddToShoppingCar = view;
    view = finder.findRequiredView(source, R.id.btn_conform_raider, "field 'btnConfirmRaider'");
    target.btnConfirmRaider = view;
    view = finder.findRequiredView(source, R.id.remove_button, "field 'productRemoveButton'");
    target.productRemoveButton = finder.castView(view, R.id.remove_button, "field 'productRemoveButton'");
    view = finder.findRequiredView(source, R.id.add_button, "field 'productAddButton'");
    target.productAddButton = finder.castView(view, R.id.add_button, "field 'productAddButton'");
    view = finder.findRequiredView(source, R.id.edit_tv_buy_person_time, "field 'personTimeTv'");
    // The quantity box must really be an EditText in the layout, because the activity reads and
    // writes its text to work out how many entries to buy.
    target.personTimeTv = finder.castView(view, R.id.edit_tv_buy_person_time, "field 'personTimeTv'");
    view = finder.findRequiredView(source, R.id.btn_action_home, "field 'goBackToHomeTab'");
    target.goBackToHomeTab = view;
    view = finder.findRequiredView(source, R.id.viewpager_production_images, "field 'viewPagerProductionImages'");
    target.viewPagerProductionImages = finder.castView(view, R.id.viewpager_production_images, "field 'viewPagerProductionImages'");
    view = finder.findRequiredView(source, R.id.viewpager_production_images_indicator, "field 'indicatorProductionImages'");
    // The indicator is cast to the app's BaseViewPagerIndicator type. The activity later gives it
    // the image count.
    target.indicatorProductionImages = finder.castView(view, R.id.viewpager_production_images_indicator, "field 'indicatorProductionImages'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.product_detail_item_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.product_detail_item_progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_max_person_time, "field 'tvMaxPersonTime'");
    target.tvMaxPersonTime = finder.castView(view, R.id.tv_max_person_time, "field 'tvMaxPersonTime'");
    view = finder.findRequiredView(source, R.id.tv_current_person_time, "field 'tvCurrentPersonTime'");
    target.tvCurrentPersonTime = finder.castView(view, R.id.tv_current_person_time, "field 'tvCurrentPersonTime'");
    view = finder.findRequiredView(source, R.id.number_grid, "field 'numberGrid'");
    target.numberGrid = finder.castView(view, R.id.number_grid, "field 'numberGrid'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.user_nick_name, "field 'userNickNameTv'");
    target.userNickNameTv = finder.castView(view, R.id.user_nick_name, "field 'userNickNameTv'");
    view = finder.findRequiredView(source, R.id.user_id, "field 'userId'");
    target.userId = finder.castView(view, R.id.user_id, "field 'userId'");
    view = finder.findRequiredView(source, R.id.user_num, "field 'userNumJoined'");
    target.userNumJoined = finder.castView(view, R.id.user_num, "field 'userNumJoined'");
    view = finder.findRequiredView(source, R.id.lucky_time, "field 'luckyTime'");
    target.luckyTime = finder.castView(view, R.id.lucky_time, "field 'luckyTime'");
    view = finder.findRequiredView(source, R.id.lucky_num, "field 'luckyNum'");
    target.luckyNum = finder.castView(view, R.id.lucky_num, "field 'luckyNum'");
    view = finder.findRequiredView(source, R.id.time_to_end, "field 'timeToEndTv'");
    target.timeToEndTv = finder.castView(view, R.id.time_to_end, "field 'timeToEndTv'");
    view = finder.findRequiredView(source, R.id.lucky_user_info, "field 'luckyUserInfo'");
    target.luckyUserInfo = view;
    view = finder.findRequiredView(source, R.id.view_time_to_end, "field 'viewTimeToEnd'");
    target.viewTimeToEnd = view;
    view = finder.findRequiredView(source, R.id.view_sell_progress, "field 'viewSellProgress'");
    target.viewSellProgress = view;
    view = finder.findRequiredView(source, R.id.view_pager_rcv, "field 'viewPagerRcv'");
    // This is the second ViewPager on the screen. It holds the two detail tabs, not the product
    // images bound above.
    target.viewPagerRcv = finder.castView(view, R.id.view_pager_rcv, "field 'viewPagerRcv'");
    view = finder.findRequiredView(source, R.id.scrollable_layout, "field 'scrollableLayout'");
    target.scrollableLayout = finder.castView(view, R.id.scrollable_layout, "field 'scrollableLayout'");
    view = finder.findRequiredView(source, R.id.item_all_record, "field 'allRecordItem'");
    target.allRecordItem = view;
    view = finder.findRequiredView(source, R.id.item_win_record, "field 'winRecordItem'");
    target.winRecordItem = view;
    view = finder.findRequiredView(source, R.id.view_joined_times, "field 'joinedTimeView'");
    target.joinedTimeView = view;
    view = finder.findRequiredView(source, R.id.tv_join_times, "field 'joinedTimeTv'");
    target.joinedTimeTv = finder.castView(view, R.id.tv_join_times, "field 'joinedTimeTv'");
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'imgAvatar'");
    target.imgAvatar = finder.castView(view, R.id.image_avatar, "field 'imgAvatar'");
    view = finder.findRequiredView(source, R.id.view_divider_counter, "field 'dividerCounter'");
    target.dividerCounter = view;
    view = finder.findRequiredView(source, R.id.view_divider_lucky_info, "field 'dividerluckyInfo'");
    target.dividerluckyInfo = view;
    view = finder.findRequiredView(source, R.id.view_product_available, "field 'productAvailableView'");
    target.productAvailableView = view;
    view = finder.findRequiredView(source, R.id.view_product_not_available, "field 'productNotAvailableView'");
    target.productNotAvailableView = view;
    view = finder.findRequiredView(source, R.id.tv_go_to_next, "field 'goToNextTv'");
    target.goToNextTv = finder.castView(view, R.id.tv_go_to_next, "field 'goToNextTv'");
  }

  /**
   * Clears every field that bind set, in the same order. After this the activity keeps no view
   * references, so any activity code that runs afterwards will find null in these fields.
   */
  @Override
  public void unbind(T target) {
    // Each line mirrors one assignment in bind. Keep the two lists in step when fields change.
    target.btnActionBack = null;
    target.swipeRefreshLayout = null;
    target.btnRaider = null;
    target.popupWindow = null;
    target.btnClosePopupWindow = null;
    target.popupWindowBg = null;
    target.btnConfirmAddToShoppingCar = null;
    target.btnConfirmRaider = null;
    target.productRemoveButton = null;
    target.productAddButton = null;
    target.personTimeTv = null;
    target.goBackToHomeTab = null;
    target.viewPagerProductionImages = null;
    target.indicatorProductionImages = null;
    target.tvProductName = null;
    target.progressBar = null;
    target.tvMaxPersonTime = null;
    target.tvCurrentPersonTime = null;
    target.numberGrid = null;
    target.tabLayout = null;
    target.userNickNameTv = null;
    target.userId = null;
    target.userNumJoined = null;
    target.luckyTime = null;
    target.luckyNum = null;
    target.timeToEndTv = null;
    target.luckyUserInfo = null;
    target.viewTimeToEnd = null;
    target.viewSellProgress = null;
    target.viewPagerRcv = null;
    target.scrollableLayout = null;
    target.allRecordItem = null;
    target.winRecordItem = null;
    target.joinedTimeView = null;
    target.joinedTimeTv = null;
    target.imgAvatar = null;
    target.dividerCounter = null;
    target.dividerluckyInfo = null;
    target.productAvailableView = null;
    target.productNotAvailableView = null;
    target.goToNextTv = null;
  }
}
