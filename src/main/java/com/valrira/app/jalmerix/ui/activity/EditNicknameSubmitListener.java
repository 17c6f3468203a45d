/*
 * Checks the nickname typed in EditNicknameActivity. When it is not blank, it dispatches a
 * modify_nickname event carrying the user id and the trimmed nickname.
 */
package com.valrira.app.jalmerix.ui.activity;

import android.view.View;

import com.valrira.app.jalmerix.util.ToastUtil;

import java.util.HashMap;

class EditNicknameSubmitListener implements View.OnClickListener{
    final EditNicknameActivity activity;

    EditNicknameSubmitListener(EditNicknameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trimming first turns input made only of spaces into an empty string, which the check
        // below rejects.
        String nickname = activity.nicknameEt.getText().toString().trim();
        if (nickname == null || nickname.length() == 0) {
            // On empty input a toast asks for a correct nickname and no event is sent.
            ToastUtil.showToast(activity.getContext(), "请输入正确昵称", 1);
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("userid", activity.userId);
        param.put("nickname", nickname);
        activity.getEventDispatcher().dispatch("modify_nickname", param);
    }
}
