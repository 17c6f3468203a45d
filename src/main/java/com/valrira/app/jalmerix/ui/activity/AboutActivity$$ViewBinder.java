/*
 * Binds AboutActivity's nine View fields to their layout ids for ButterKnife, which finds this
 * class through the activity's type when ButterKnife.bind runs, and clears them in unbind.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valrira.app.jalmerix.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description text if the id is missing from the
        // bound layout, so every view here must exist in about_activity.
        view = finder.findRequiredView(source, R.id.btn_action_back, "field 'btnActionBack'");
        target.btnActionBack = view;
        view = finder.findRequiredView(source, R.id.about_item_know_product, "field 'itemKnowProduct'");
        target.itemKnowProduct = view;
        view = finder.findRequiredView(source, R.id.about_content_know_product, "field 'contentKnowProduct'");
        target.contentKnowProduct = view;
        view = finder.findRequiredView(source, R.id.common_question_item, "field 'commonQuestionItemView'");
        target.commonQuestionItemView = view;
        view = finder.findRequiredView(source, R.id.common_question_content, "field 'commonQuestionContentView'");
        target.commonQuestionContentView = view;
        view = finder.findRequiredView(source, R.id.service_item, "field 'serviceItemView'");
        target.serviceItemView = view;
        view = finder.findRequiredView(source, R.id.service_content, "field 'serviceContentView'");
        target.serviceContentView = view;
        view = finder.findRequiredView(source, R.id.other_item, "field 'otherItemView'");
        target.otherItemView = view;
        view = finder.findRequiredView(source, R.id.other_content, "field 'otherContentView'");
        target.otherContentView = view;
    }

    @Override
    public void unbind(T target) {
        // Sets exactly the fields bind filled back to null, so the activity holds no view
        // references after unbinding.
        target.btnActionBack = null;
        target.itemKnowProduct = null;
        target.contentKnowProduct = null;
        target.commonQuestionItemView = null;
        target.commonQuestionContentView = null;
        target.serviceItemView = null;
        target.serviceContentView = null;
        target.otherItemView = null;
        target.otherContentView = null;
    }
}
