/*
 * View contract whose only method receives a persisted user bean.
 */
package com.valrira.app.jalmerix.callback;

import com.valrira.app.jalmerix.bean.UserPersistentBean;

public interface UserUpdateView extends BaseView {

	void setUser(UserPersistentBean user);


}
