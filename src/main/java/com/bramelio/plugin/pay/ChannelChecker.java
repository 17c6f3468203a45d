/*
 * Only the exact string "13" passes; a missing key or null value gives false, and a null map
 * throws.
 */
package com.bramelio.plugin.pay;

import java.util.HashMap;

/* 检查订单的支付渠道是否为插件所支持 */
public final class ChannelChecker {
    /* 插件支持的渠道：微信支付（"13"，应用的默认渠道） */
    public static boolean isSupported(HashMap<String, String> orderInfo) {
        return "13".equals(orderInfo.get("payChannelType"));
    }
}
