/*
 * Passes its event's code argument to LoginPresenter.bindWechat. A missing key passes null, and a
 * non-String value fails the cast.
 */
package com.valrira.app.jalmerix.presenter;

import java.util.Map;

import com.valrira.app.jalmerix.common.EventListener;

class WeChatCodeListener implements EventListener {

    final LoginPresenter presenter;

    WeChatCodeListener(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEvent(String eventKey, Map<String, Object> eventArgs) {
        String code = (String)eventArgs.get("code");
        presenter.bindWechat(code);
    }

}
