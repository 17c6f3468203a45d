/*
 * The address is built once, when the class loads, so setting the property afterwards has no
 * effect.
 */
package com.bramelio.plugin.constant;

/* 支付服务地址；主机取自系统属性 jalmerix.pay.server */
public final class ServerConfig {
    public static final String SERVER_ADDRESS =
            System.getProperty("jalmerix.pay.server", "https://pay.app.example") + "/plugin/order";
}
