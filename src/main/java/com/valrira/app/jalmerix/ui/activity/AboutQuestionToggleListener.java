/*
 * Toggles the common-questions content view of AboutActivity between hidden and shown on each
 * click.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

/**
 * 点击常见问题时展开或收起其内容
 */
class AboutQuestionToggleListener implements View.OnClickListener {
  final AboutActivity activity;

  AboutQuestionToggleListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Only GONE counts as hidden here, so a view left INVISIBLE is treated as shown and the click
    // sets it to GONE.
    if (activity.commonQuestionContentView.getVisibility() == View.GONE) {
      activity.commonQuestionContentView.setVisibility(View.VISIBLE);
    } else {
      activity.commonQuestionContentView.setVisibility(View.GONE);
    }
  }
}
