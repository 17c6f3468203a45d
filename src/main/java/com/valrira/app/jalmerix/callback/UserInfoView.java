/*
 * View contract that shows a persisted user bean and can close itself.
 */
package com.valrira.app.jalmerix.callback;

import com.valrira.app.jalmerix.bean.UserPersistentBean;

public interface UserInfoView extends BaseView {

	void finish();

	void showUser(UserPersistentBean bean);

}
