/*
 * View contract for a shopping cart. It receives the cart items and a loading flag, plus separate
 * checked and all-checked flags.
 */
package com.valrira.app.jalmerix.callback;

import com.valrira.app.jalmerix.bean.ShoppingCartBean;

import java.util.List;

public interface ShoppingCartView extends BaseView {

	void setCartItems(List<ShoppingCartBean> cartItems);

	void setLoading(boolean status);

	void setChecked(boolean checked);

	void setAllChecked(boolean checked);
}
