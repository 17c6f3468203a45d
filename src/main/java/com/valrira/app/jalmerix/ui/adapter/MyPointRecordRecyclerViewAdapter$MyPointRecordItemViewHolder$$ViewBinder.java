/*
 * Fills the four text view fields of a point-record item holder from its row layout, and clears
 * them. bind resolves each id with findRequiredView, which fails with the quoted field text when
 * the view is missing, and castView casts the view to the field type. unbind sets all four fields
 * back to null, so the holder drops its view references.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

public class MyPointRecordRecyclerViewAdapter$MyPointRecordItemViewHolder$$ViewBinder<T extends MyPointRecordRecyclerViewAdapter.MyPointRecordItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.point_value, "field 'pointValueTv'");
    target.pointValueTv = finder.castView(view, R.id.point_value, "field 'pointValueTv'");
    view = finder.findRequiredView(source, R.id.point_content, "field 'pointContentTv'");
    target.pointContentTv = finder.castView(view, R.id.point_content, "field 'pointContentTv'");
    view = finder.findRequiredView(source, R.id.point_date, "field 'pointDateTv'");
    target.pointDateTv = finder.castView(view, R.id.point_date, "field 'pointDateTv'");
    view = finder.findRequiredView(source, R.id.point_time, "field 'pointTimeTv'");
    target.pointTimeTv = finder.castView(view, R.id.point_time, "field 'pointTimeTv'");
  }

  @Override public void unbind(T target) {
    target.pointValueTv = null;
    target.pointContentTv = null;
    target.pointDateTv = null;
    target.pointTimeTv = null;
  }
}
