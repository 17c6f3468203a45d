/*
 * Implements ButterKnife's ViewBinder for the winner row holder. bind finds eight views in the
 * source by id, in turn, and stores each in its field. unbind nulls all eight, so the holder no
 * longer references the row's views.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder$$ViewBinder<T extends ProductWinRecordRecyclerViewAdapter$ProductWinRecordItemViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field text when the layout lacks the id. castView
        // checks the view against the field's type and uses the same text in its error.
        view = finder.findRequiredView(source, R.id.tv_product_name, "field 'productNameTv'");
        target.productNameTv = finder.castView(view, R.id.tv_product_name, "field 'productNameTv'");
        view = finder.findRequiredView(source, R.id.tv_lucky_nickname, "field 'luckyNickName'");
        target.luckyNickName = finder.castView(view, R.id.tv_lucky_nickname, "field 'luckyNickName'");
        view = finder.findRequiredView(source, R.id.tv_lucky_num, "field 'luckyNumber'");
        target.luckyNumber = finder.castView(view, R.id.tv_lucky_num, "field 'luckyNumber'");
        view = finder.findRequiredView(source, R.id.tv_join_person_num, "field 'joinPersonNum'");
        target.joinPersonNum = finder.castView(view, R.id.tv_join_person_num, "field 'joinPersonNum'");
        view = finder.findRequiredView(source, R.id.img_user_image, "field 'userAvatar'");
        target.userAvatar = finder.castView(view, R.id.img_user_image, "field 'userAvatar'");
        view = finder.findRequiredView(source, R.id.tv_batch_no, "field 'batchNoTv'");
        target.batchNoTv = finder.castView(view, R.id.tv_batch_no, "field 'batchNoTv'");
        view = finder.findRequiredView(source, R.id.tv_user_id, "field 'userIdTv'");
        target.userIdTv = finder.castView(view, R.id.tv_user_id, "field 'userIdTv'");
        view = finder.findRequiredView(source, R.id.btn_go_to_product, "field 'goToProductTBtn'");
        // goToProductTBtn is a plain View field, so the found view is assigned uncast and any
        // widget type with this id fits.
        target.goToProductTBtn = view;
    }

    @Override
    public void unbind(T target) {
        // Once every field is cleared, the holder must be bound again before its fields are used.
        target.productNameTv = null;
        target.luckyNickName = null;
        target.luckyNumber = null;
        target.joinPersonNum = null;
        target.userAvatar = null;
        target.batchNoTv = null;
        target.userIdTv = null;
        target.goToProductTBtn = null;
    }
}
