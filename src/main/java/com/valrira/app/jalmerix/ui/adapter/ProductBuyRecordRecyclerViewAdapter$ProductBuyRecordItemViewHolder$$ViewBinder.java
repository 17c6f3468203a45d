/*
 * Implements ButterKnife's ViewBinder for the buy-record row holder. bind looks up seven views in
 * the source by id, one after another, and assigns each to its field. unbind sets all seven back
 * to null, so the holder drops its view references.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder$$ViewBinder<T extends ProductBuyRecordRecyclerViewAdapter$ProductBuyRecordItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with the quoted field description if its id is missing, so a
        // layout lacking any of these ids stops binding at that point.
        view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'userNickname'");
        target.userNickname = finder.castView(view, R.id.tv_user_nickname, "field 'userNickname'");
        view = finder.findRequiredView(source, R.id.img_user_image, "field 'userAvatar'");
        target.userAvatar = finder.castView(view, R.id.img_user_image, "field 'userAvatar'");
        view = finder.findRequiredView(source, R.id.tv_user_id, "field 'userIdTv'");
        target.userIdTv = finder.castView(view, R.id.tv_user_id, "field 'userIdTv'");
        view = finder.findRequiredView(source, R.id.tv_buy_times, "field 'buyTimeTv'");
        target.buyTimeTv = finder.castView(view, R.id.tv_buy_times, "field 'buyTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_raider_time, "field 'raiderTimeTv'");
        target.raiderTimeTv = finder.castView(view, R.id.tv_raider_time, "field 'raiderTimeTv'");
        view = finder.findRequiredView(source, R.id.tv_user_info, "field 'userInfoTv'");
        // There is no castView here because userInfoTv is declared as a plain View, so any view
        // type with this id is accepted.
        target.userInfoTv = view;
        view = finder.findRequiredView(source, R.id.tv_address, "field 'addressTv'");
        target.addressTv = finder.castView(view, R.id.tv_address, "field 'addressTv'");
    }

    @Override
    public void unbind(T target) {
        target.userNickname = null;
        target.userAvatar = null;
        target.userIdTv = null;
        target.buyTimeTv = null;
        target.raiderTimeTv = null;
        target.userInfoTv = null;
        target.addressTv = null;
    }
}
