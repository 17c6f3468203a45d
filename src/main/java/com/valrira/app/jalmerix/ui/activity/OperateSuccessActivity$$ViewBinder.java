/*
 * Wires the success screen's views into an OperateSuccessActivity. bind looks up each required
 * view by id, casts it to the field's declared type and stores it on the target, then gives the
 * back button a click listener built from this binder and the target. unbind clears the three
 * stored fields. bind needs the layout already inflated, because each lookup requires its view to
 * be present.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class OperateSuccessActivity$$ViewBinder<T extends OperateSuccessActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_finish, "field 'finishBtn'");
        target.finishBtn = finder.castView(view, R.id.btn_finish, "field 'finishBtn'");
        view = finder.findRequiredView(source, R.id.tv_success_title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.tv_success_title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.tv_content, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        // The back button is not stored in any field, only given a listener, which is why unbind
        // has nothing to clear for it.
        view.setOnClickListener(new OperateSuccessBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.finishBtn = null;
        target.titleTv = null;
        target.contentTv = null;
    }
}
