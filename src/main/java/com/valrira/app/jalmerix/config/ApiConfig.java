/*
 * Builds base URLs as host plus apiPath plus a trailing slash; each host comes from a system
 * property, with a built-in default when the property is unset.
 */
package com.valrira.app.jalmerix.config;

public class ApiConfig {

    public static String apiPath = "/qy-jalmerix-server";
    public static String httpHost = System.getProperty("jalmerix.api.http", "http://api.app.example");
    public static String httpsHost = System.getProperty("jalmerix.api.https", "https://api.app.example");

    public static String getHttpUrl() {
        return httpHost + apiPath + "/";
    }
    public static String getHttpsUrl() {
        return httpsHost + apiPath + "/";
    }
}
