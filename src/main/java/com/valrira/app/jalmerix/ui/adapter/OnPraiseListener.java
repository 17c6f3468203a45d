/*
 * Notified with the tapped PraiseButton and its ShareOrderBean once a praise is accepted.
 */
package com.valrira.app.jalmerix.ui.adapter;

import com.jalmerix.api.bean.ShareOrderBean;
import com.valrira.app.jalmerix.ui.component.PraiseButton;

public interface OnPraiseListener {
    void onPraised(PraiseButton button, ShareOrderBean bean);
}
