package com.valrira.app.jalmerix.config;

public class ApiConfig {

    public static String apiPath = "/qy-jalmerix-server";
    public static String httpHost = "http://api.app.example";
    public static String httpsHost = "https://api.app.example";

    public static String getHttpUrl() {
        return httpHost + apiPath + "/";
    }
    public static String getHttpsUrl() {
        return httpsHost + apiPath + "/";
    }
}
