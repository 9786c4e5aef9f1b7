/*
 * Plain mutable holder for host addresses, the load URL and nested login parameters; Lombok @Data
 * generates every accessor, equals, hashCode and toString.
 */
package com.pelronix.android.model;

import lombok.Data;

@Data
public class ServerHostModel {
    /**
     * 服务器地址
     */
    private String appHost;
    private String apiHost;
    private String uploadHost;
    private String wsHost;

    /**
     * 加载地址
     */
    private String loginUrl;

    /**
     * 参数地址
     */
    private UrlParam urlParam;
    @Data
    public static class UrlParam{
        private Integer reLogin;
        private String loginAccount;
        private String password;
        private String merchantId;
        private String token;
        private String userName;
        private String logo;
        /**
         * Preset, so a new UrlParam reports android until a setter replaces it.
         */
        private String appType = "android";
    }

}
