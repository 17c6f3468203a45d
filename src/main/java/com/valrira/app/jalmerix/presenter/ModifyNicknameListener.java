/*
 * Reads the user id and new nickname from a modify_nickname event and passes them to saveNickname.
 * The id is unboxed from an Integer and turned into a string, so 42 becomes "42".
 */
package com.valrira.app.jalmerix.presenter;

import com.valrira.app.jalmerix.common.EventListener;

import java.util.Map;

class ModifyNicknameListener implements EventListener {
    ModifyNicknameListener(NicknamePresenter presenter) {
        this.presenter = presenter;
    }

    final NicknamePresenter presenter;

    @Override
    public void onEvent(String event, Map<String, Object> params) {
        int userId = (int) params.get("userid");
        String nickname = (String) params.get("nickname");
        presenter.saveNickname("" + userId, nickname);
    }
}
