/*
 * Binds AddShareOrderActivity's preview grid, submit button and text field through ButterKnife and
 * wires the back button's click, which has no field of its own.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class AddShareOrderActivity$$ViewBinder<T extends AddShareOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.grid_view_preview, "field 'gridViewPreview'");
        // castView checks that the view found has the field's type, NoScrollGridView here and
        // EditText for etContent.
        target.gridViewPreview = finder.castView(view, R.id.grid_view_preview, "field 'gridViewPreview'");
        target.btnSubmit = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
        view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        // The back button is only given a listener, so unbind has no field to clear for it.
        view = finder.findRequiredView(source, R.id.btn_action_back, "method 'onActionBack'");
        ((View) view).setOnClickListener(new AddShareOrderBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.gridViewPreview = null;
        target.btnSubmit = null;
        target.etContent = null;
    }
}
