/*
 * Runs a payment order flow against ServerConfig.SERVER_ADDRESS. dispatch maps action 1 to
 * checking and submitting an order, action 2 to a result query, and action 3 to a result query
 * with retries. Every server exchange goes through requestServer, which posts a string, logs the
 * elapsed time and returns either the trimmed reply or null. Replies are parsed by
 * PluginTools.parseParams into a map, branched on responseCode, stripped of selected keys and
 * handed to ResultFactory. The ResultModel built in the constructor is shared with ResultFactory
 * and written by queryResult. retryCount is only ever incremented after construction, so retry
 * limits span all calls on one presenter.
 */
package com.bramelio.plugin.pay.order;

import android.util.Log;

import com.bramelio.plugin.constant.ServerConfig;
import com.bramelio.plugin.pay.ChannelChecker;
import com.bramelio.plugin.pay.order.factory.ResultFactory;
import com.bramelio.plugin.pay.order.model.ResultModel;
import com.bramelio.plugin.pay.order.service.RemoteService;
import com.bramelio.plugin.utils.HttpUtil;
import com.bramelio.plugin.utils.LogUtil;
import com.bramelio.plugin.utils.PluginTools;

import java.util.Date;
import java.util.HashMap;

public final class OrderPresenter implements RemoteService {

    /* 当前接口文件的数据模型 */
    private ResultModel model = null;
    /* 进度提示回调 */
    private ProgressListener listener = null;
    /* 支付的结果工厂 */
    private ResultFactory resultFactory = null;
    /* 重试次数 */
    private int retryCount;

    /**
     * listener must be non-null, because actions 1, 2 and 3 each call onProgress on it without a
     * check.
     */
    public OrderPresenter(ProgressListener listener) {
        this.model = new ResultModel();
        this.resultFactory = new ResultFactory(model);
        this.listener = listener;
        this.retryCount = 0;
    }

    /**
     * 查询返回结果
     */
    private ResultModel queryResult(String... params) {
    	ResultFactory chnMode;
        // params needs at least two entries: the order number at index 0 and the channel type at
        // index 1.
        String orderNo = params[0];
        String payChannelType = params[1];
        this.listener.onProgress("");
        
        // Only the order number is posted as the request body.
        String result = requestServer(ServerConfig.SERVER_ADDRESS, orderNo);
        // null covers both a failed post and the failure marker that requestServer filters out.
        if (result == null) {
        	return this.resultFactory.createNetworkError();
        } else {
    		HashMap<String, String> orderInfo = PluginTools.parseParams(result, true);
    		// The caller's channel type is added to the parsed reply, so it also reaches
    		// createErrorResult.
    		orderInfo.put("payChannelType", payChannelType);

    		String responseCode = orderInfo.get("responseCode");
    		// The reply must carry responseCode; without it get returns null and equals throws.
    		// Any value other than the literal is reported with the full map.
    		if (!responseCode.equals("")) {
    			return this.resultFactory.createErrorResult(responseCode, orderInfo);
    		} else {
    			HashMap chnModeParams = new HashMap();
    			chnMode = this.resultFactory;
    			// These keys are dropped before the copy, so createResult does not receive them.
    			orderInfo.remove("funcode");
    			orderInfo.remove("responseTime");
    			orderInfo.remove("responseMsg");
    			chnModeParams.putAll(orderInfo);
    			
	            // The shared model is marked with type 1 and state 2 before the result is built.
	            this.model.type = 1;
	            this.model.state = 2;
	            return resultFactory.createResult(responseCode, chnModeParams);
    		}
    	}
    }
    
    /**
     * 请求系统服务
     * 1.尝试网络通讯
     * 2.通讯失败时返回null
     * @param serverAddress 服务地址
     * @param requestParam 请求参数
     * @return 成功通讯返回查询结果，失败返回null
     */
    private static String requestServer(String serverAddress, String requestParam) {
    	String result = null;
        // Timing example: with a start of 1000 ms and an end of 1350 ms, the debug log records
        // 350.
        Date startDate = new Date(System.currentTimeMillis());
        result = HttpUtil.post(serverAddress, requestParam);
        Date endDate = new Date(System.currentTimeMillis());
        LogUtil.debug("\u901a\u8baf\u6d88\u8017\u65f6\u957f:" + String.valueOf(endDate.getTime() - startDate.getTime()) + "");

        // Both a null reply and this specific marker string are turned into null, so callers need
        // only one check.
        if ((result == null) || (result.equals("\u4e2d\u5c0f\u5f00\u53d1\u8005HTTPS\u670d\u52a1\u901a\u8baf\u5931\u8d25")))
            return null;
        // Trimming removes surrounding whitespace before parseParams reads the reply.
        return result.trim();
    }

    /**
     * 休息
     * @param millis 时长
     */
    private static void pause(int millis){
        try {
            // Blocks the calling thread. An interrupt is only logged, so the pause can end early
            // and the caller carries on.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            LogUtil.error("\u5ef6\u65f6\u8d85\u65f6\u5f02\u5e38");
        }
    }

    /**
     * 重试查询结果
     * @return 查询结果
     */
    private ResultModel retryQuery(String... params) {
        this.listener.onProgress("");
        // Only params[0], the order number, is used here.
        String orderNo = params[0];
        
        String result = requestServer(ServerConfig.SERVER_ADDRESS, orderNo);
        if (result == null) {
        	// Backoff trace with retryCount starting at 0: the first failure raises it to 1 and
        	// waits 100 ms; the second raises it to 2 and waits 200 ms; the third failure sees 2
        	// and returns a network error.
        	if (this.retryCount >= 2) {
        		return this.resultFactory.createNetworkError();
        	} else {
        		pause((++this.retryCount) * 100);
        		retryQuery(orderNo);
        		return this.model;
        	}
        } else {
            HashMap<String, String> orderInfo = PluginTools.parseParams(result, true);

            String responseCode = orderInfo.get("responseCode");
            if (responseCode.equals("")) {
                return this.resultFactory.createErrorResult(responseCode, orderInfo);
            } else {
            	HashMap chnModeParams = new HashMap();
            	ResultFactory chnMode = this.resultFactory;
    			// Merchant order fields and signature fields are removed so that createResult only
    			// sees the remaining reply data.
    			orderInfo.remove("appId");
    			orderInfo.remove("");
    			orderInfo.remove("mhtOrderName");
    			orderInfo.remove("mhtOrderType");
    			orderInfo.remove("mhtCurrencyType");
                orderInfo.remove("");
    			orderInfo.remove("mhtOrderTimeOut");
    			orderInfo.remove("mhtOrderStartTime");
    			orderInfo.remove("mhtCharset");
    			orderInfo.remove("deviceType");
    			orderInfo.remove("payChannelType");
    			orderInfo.remove("settleAmt");
    			orderInfo.remove("responseTime");
                orderInfo.remove("signType");
                orderInfo.remove("signature");
                chnModeParams.putAll(orderInfo);

                // The reply must contain transStatus, otherwise equals throws
                // NullPointerException.
                String transStatus = orderInfo.get("transStatus");
                if ((transStatus.equals(""))|| (transStatus.equals(""))) {
                    // A positive retryCount, whether from network retries or an earlier poll,
                    // returns the status at once. Otherwise the code waits 200 ms and polls one
                    // more time.
                    if (this.retryCount > 0)
                        return this.resultFactory.createResult(transStatus, chnModeParams);
                    pause(200);
                    this.retryCount += 1;
                    retryQuery(orderNo);
                }
                return this.resultFactory.createResult(transStatus, chnModeParams);
            }
        }
    }

	@Override
	public final ResultModel dispatch(int action, String... params) {
		// Only action codes 1, 2 and 3 are handled; any other code reaches the log line and
		// returns null.
		switch(action) {
			case 1:
				ResultFactory chnMode;
				this.listener.onProgress("\u8ba2\u5355\u521d\u59cb\u5316\u4e2d...");
                String payOrder = params[0];
    			// The raw pay order string is parsed into a map that is checked against the
    			// supported channels and later merged.
    			HashMap<String,String> orderInfo = PluginTools.parseParams(payOrder, false);
    			// Unsupported channels fail here, before any network request is made.
    			if (!ChannelChecker.isSupported(orderInfo)) {
                    return this.resultFactory.createErrorMessage("", "\u63d2\u4ef6\u4e0d\u652f\u6301\u8be5\u6e20\u9053\u4ea4\u6613");
    			} else {
    				/* 请求系统服务 */
                    String queryResult = requestServer(ServerConfig.SERVER_ADDRESS, payOrder);
                    if (queryResult == null) {
                        return this.resultFactory.createNetworkError();
                    } else {
                        HashMap<String,String> queryInfo = PluginTools.parseParams(queryResult, true);
                        String responseCode = queryInfo.get("responseCode");
                        if (!responseCode.equals("")) {
                            return this.resultFactory.createErrorResult(responseCode, queryInfo);
                        } else {
                            HashMap chnModeParams = new HashMap();
                            chnMode = this.resultFactory;
                			// Merchant-side order details and signature fields are removed from
                			// the caller's map, and server bookkeeping keys are removed from the
                			// reply.
                			orderInfo.remove("mhtOrderType");
                			orderInfo.remove("mhtCurrencyType");
                			orderInfo.remove("mhtOrderDetail");
                			orderInfo.remove("mhtOrderTimeOut");
                			orderInfo.remove("mhtOrderStartTime");
                			orderInfo.remove("notifyUrl");
                			orderInfo.remove("mhtCharset");
                			orderInfo.remove("mhtReserved");
                            orderInfo.remove("mhtSignType");
                			orderInfo.remove("mhtSignature");
                			queryInfo.remove("funcode");
                			queryInfo.remove("responseMsg");
                			queryInfo.remove("responseTime");
                			// queryInfo is copied first and orderInfo second, so on a duplicate
                			// key such as appId the caller's value overwrites the server's.
                			chnModeParams.putAll(queryInfo);
                			chnModeParams.putAll(orderInfo);
                			
                            // These four values are read from the merged map, so each one comes
                            // from orderInfo whenever both maps hold it.
                            String payChannelType = (String) chnModeParams.get("payChannelType");
                            String appId = (String) chnModeParams.get("appId");
                            String nowPayOrderNo = (String) chnModeParams.get("nowPayOrderNo");
                            String orderSysReserveSign = (String) chnModeParams.get("orderSysReserveSign");
                            
                            HashMap tempParams = new HashMap();
                            tempParams.put("funcode", "");
                            tempParams.put("appId", appId);
                            tempParams.put("nowPayOrderNo", nowPayOrderNo);
                            tempParams.put("orderSysReserveSign", orderSysReserveSign);
                            tempParams.put("payChannelType", payChannelType);
                            
                            return queryResult();
                        }
                    }
    			}
			case 2:
				// Passes params through unchanged; queryResult needs the order number and the
				// channel type.
				return queryResult(params);
			case 3:
				// retryQuery uses only the order number from params.
				return retryQuery(params);
		}
		// Callers must be ready for null when they pass an unknown action code.
		Log.i("bramelio", "\u7a7a\u6307\u9488-IPRemoteServices-45");
		return null;
	}
}
