/*
 * View contract for payment. It receives Alipay or WeChat Pay application beans, an integer
 * status, discount information and red pockets, each through its own setter. The interface
 * declares no required call order.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.AliPayApplyBean;
import com.jalmerix.api.bean.DiscountInfo;
import com.jalmerix.api.bean.RedPocketBean;
import com.jalmerix.api.bean.WechatPayApplyBean;

import java.util.List;

public interface PaymentView extends BaseView {

    void showAliPay(AliPayApplyBean applyBean);

    void setStatus(int status);

    void setDiscount(DiscountInfo discountInfo);

    void setRedPockets(List<RedPocketBean> redPockets);

    void showWechatPay(WechatPayApplyBean applyBean);
}
