/*
 * Handler bound to the chosen looper that unwraps msg.obj and passes it to the subclass's onResult
 * on that looper's thread.
 */
package com.bramelio.plugin.result;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bramelio.plugin.Presenter.base.BasePresenter;
import com.bramelio.plugin.pay.order.model.ResultModel;

/* 在指定线程（为 null 时为主线程）处理支付结果，并交给 callback */
public abstract class ResultHandler extends Handler {

    protected final BasePresenter callback;

    public ResultHandler(BasePresenter callback, Looper looper) {
        super(looper == null ? Looper.getMainLooper() : looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a ResultModel, since anything else throws ClassCastException; a null obj
        // reaches onResult as null.
        onResult((ResultModel) msg.obj);
    }

    public abstract void onResult(ResultModel mode);
}
