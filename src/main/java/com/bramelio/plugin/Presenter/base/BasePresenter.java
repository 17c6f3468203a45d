/*
 * Single abstract hook through which a finished ResultModel is handed over.
 */
package com.bramelio.plugin.Presenter.base;

import com.bramelio.plugin.pay.order.model.ResultModel;

/* 接收支付结果的界面逻辑 */
public abstract class BasePresenter {
    public abstract void deliverResult(ResultModel model);
}
