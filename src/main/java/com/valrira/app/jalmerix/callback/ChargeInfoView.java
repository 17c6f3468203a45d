/*
 * View contract that receives phone-number charge information for display.
 */
package com.valrira.app.jalmerix.callback;

import com.jalmerix.api.bean.PhoneNumChargeInfoBean;

public interface ChargeInfoView extends BaseView {

    void showChargeInfo(PhoneNumChargeInfoBean infoBean);

}
