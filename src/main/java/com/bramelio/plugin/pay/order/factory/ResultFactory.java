/*
 * Writes results into the single ResultModel given to the constructor and always returns that same
 * object, so a later call overwrites what an earlier caller still holds. Each method sets code,
 * message and params together and never touches type or state. createNetworkError is
 * createErrorMessage with a null code.
 */
package com.bramelio.plugin.pay.order.factory;

import com.bramelio.plugin.pay.order.model.ResultModel;

import java.util.HashMap;

/* 支付的结果工厂：把结果填入同一个数据模型 */
public final class ResultFactory {

    private final ResultModel model;

    public ResultFactory(ResultModel model) {
        this.model = model;
    }

    public ResultModel createResult(String code, HashMap params) {
        model.code = code;
        model.message = null;
        model.params = params;
        return model;
    }

    public ResultModel createErrorResult(String code, HashMap<String, String> info) {
        createErrorMessage(code, info.get("responseMsg"));
        // This runs after createErrorMessage because that call clears params; in the other order
        // the info map would be lost.
        model.params = info;
        return model;
    }

    public ResultModel createErrorMessage(String code, String message) {
        model.code = code;
        model.message = message;
        model.params = null;
        return model;
    }

    public ResultModel createNetworkError() {
        return createErrorMessage(null, "网络通讯失败");
    }
}
