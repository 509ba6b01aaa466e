/*
 * Holds the server base URL, which the api.base.url system property can override.
 */
package com.prinelia.vehiclecleaning.net;

public class ApiConfig {
    /** 服务器地址, 可由系统属性api.base.url指定 */
    public static final String BASE_URL = System.getProperty("api.base.url", "http://203.0.113.10:8082/");
}
