/*
 * Binds the share dialog's two WeChat share buttons to its fields by view ID, failing at bind time
 * if either is absent from the layout, and unbind clears both references so the dialog no longer
 * holds the views.
 */
package com.valrira.app.jalmerix.ui.component;

import android.view.View;

import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;

public class AndroidShare$$ViewBinder<T extends AndroidShare> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_share_wechat_timeline, "field 'shareWeChatTimeline'");
    target.shareWeChatTimeline = view;
    view = finder.findRequiredView(source, R.id.btn_share_wechat_friend, "field 'shareWeChatFriends'");
    target.shareWeChatFriends = view;
  }

  @Override public void unbind(T target) {
    target.shareWeChatTimeline = null;
    target.shareWeChatFriends = null;
  }
}
