/*
 * Binds five views of another user's profile screen into an OtherUserActivity and gives the back
 * button a click listener built from this binder and the target. unbind nulls the same five
 * fields. Each lookup requires its view to be present in the inflated layout. The back button
 * itself is only given a listener and never stored.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class OtherUserActivity$$ViewBinder<T extends OtherUserActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
        // castView converts each found view to the field's type, such as TabLayout here, so the
        // layout element must be compatible.
        target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager_buy_record, "field 'viewPagerBuyRecord'");
        target.viewPagerBuyRecord = finder.castView(view, R.id.viewpager_buy_record, "field 'viewPagerBuyRecord'");
        view = finder.findRequiredView(source, R.id.image_avatar, "field 'avatar'");
        target.avatar = finder.castView(view, R.id.image_avatar, "field 'avatar'");
        view = finder.findRequiredView(source, R.id.tv_user_nickname, "field 'nickNameTv'");
        target.nickNameTv = finder.castView(view, R.id.tv_user_nickname, "field 'nickNameTv'");
        view = finder.findRequiredView(source, R.id.tv_user_id, "field 'userIdTv'");
        target.userIdTv = finder.castView(view, R.id.tv_user_id, "field 'userIdTv'");
        view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        view.setOnClickListener(new OtherUserBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // The five fields are cleared in the same order as they were bound.
        target.tabLayout = null;
        target.viewPagerBuyRecord = null;
        target.avatar = null;
        target.nickNameTv = null;
        target.userIdTv = null;
    }
}
