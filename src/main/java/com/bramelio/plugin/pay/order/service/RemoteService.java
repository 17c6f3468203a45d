/*
 * One entry point; what params means depends on the action number.
 */
package com.bramelio.plugin.pay.order.service;

import com.bramelio.plugin.pay.order.model.ResultModel;

/* 支付服务：action 1 下单，2 查询结果，3 重试查询 */
public interface RemoteService {
    ResultModel dispatch(int action, String... params);
}
