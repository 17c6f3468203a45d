/*
 * Binds the nine views of a surprise row to SurpriseItemViewHolder fields, and unbinds them by
 * setting each field back to null. Each view is looked up with findOptionalView, which returns
 * null for a missing id instead of failing, so that field ends up null. castView gives the found
 * view the field's declared type, and a view of another type fails with a message naming the
 * field.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valrira.app.jalmerix.R;

/**
 * Fills the nine holder fields from their ids. The footer row uses the same holder class and has
 * none of these views, so every view is optional.
 */
public class SurpriseRecyclerViewAdapter$SurpriseItemViewHolder$$ViewBinder<T extends SurpriseRecyclerViewAdapter.SurpriseItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.surprise_list_item_cover, null);
    target.cover = finder.castView(view, R.id.surprise_list_item_cover, "field 'cover'");
    view = finder.findOptionalView(source, R.id.surprise_list_item_title, null);
    target.title = finder.castView(view, R.id.surprise_list_item_title, "field 'title'");
    view = finder.findOptionalView(source, R.id.surprise_list_item_countdown, null);
    target.countdown = finder.castView(view, R.id.surprise_list_item_countdown, "field 'countdown'");
    view = finder.findOptionalView(source, R.id.progress_bar_background, null);
    target.progressBarBackground = finder.castView(view, R.id.progress_bar_background, "field 'progressBarBackground'");
    // winnerInfoView and timeCounterView are plain View fields, so they are assigned directly with
    // no cast.
    view = finder.findOptionalView(source, R.id.view_winner_info, null);
    target.winnerInfoView = view;
    view = finder.findOptionalView(source, R.id.view_time_counter, null);
    target.timeCounterView = view;
    view = finder.findOptionalView(source, R.id.tv_winner_name, null);
    target.winnerNameTv = finder.castView(view, R.id.tv_winner_name, "field 'winnerNameTv'");
    view = finder.findOptionalView(source, R.id.tv_winner_lucky_num, null);
    target.winnerLuckyNumTv = finder.castView(view, R.id.tv_winner_lucky_num, "field 'winnerLuckyNumTv'");
    view = finder.findOptionalView(source, R.id.progress_bar, null);
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Clears every field that bind sets, so a holder kept after unbind refers to no view of the old
   * row. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.cover = null;
    target.title = null;
    target.countdown = null;
    target.progressBarBackground = null;
    target.winnerInfoView = null;
    target.timeCounterView = null;
    target.winnerNameTv = null;
    target.winnerLuckyNumTv = null;
    target.progressBar = null;
  }
}
