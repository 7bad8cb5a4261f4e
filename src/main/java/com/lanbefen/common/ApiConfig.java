/*
 * The four URL fields start equal and, not being final, can be changed at run time. HOST, AES_KEY
 * and AES_IV are final and fixed when the class loads.
 */
package com.lanbefen.common;

/**
 * Where the app finds its server, and the AES key and IV of its requests. Everything points at this
 * machine; the system property "api.host" (host:port) points the app at another loopback port.
 */
public class ApiConfig {
    public static final String HOST = System.getProperty("api.host", "127.0.0.1:8085");
    public static String BASE_URL = "http://" + HOST + "/";
    public static String BASE_URL_NEW = BASE_URL;
    public static String baseUrl = BASE_URL;
    public static String imageBaseUrl = BASE_URL;
    public static final String AES_KEY = System.getProperty("api.aesKey", "Qv2lH2hB6dS6bJ0l");
    public static final String AES_IV = System.getProperty("api.aesIv", "n3Jd8Fq1Zc6Yh0Rb");
}
