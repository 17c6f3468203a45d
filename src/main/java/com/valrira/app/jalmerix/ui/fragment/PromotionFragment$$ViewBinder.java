/*
 * Butter Knife binder for PromotionFragment. bind finds the required promotion RecyclerView in the
 * source and stores it in the fragment's package-visible field. unbind sets that field back to
 * null so the fragment stops holding the view.
 */
package com.valrira.app.jalmerix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class PromotionFragment$$ViewBinder<T extends com.valrira.app.jalmerix.ui.fragment.PromotionFragment>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcv_promotion_list, "field 'rcvPromotionList'");
        target.rcvPromotionList = finder.castView(view, R.id.rcv_promotion_list, "field 'rcvPromotionList'");
    }

    @Override public void unbind(T target) {
        target.rcvPromotionList = null;
    }
}
