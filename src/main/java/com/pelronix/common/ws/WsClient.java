/*
 * Lombok @Data holder for one WebSocket connection: its id, merchant id, login type and a nested
 * ClientInfo with name and mobile.
 */
package com.pelronix.common.ws;

import lombok.Data;

@Data
public class WsClient {
    //连接id
    private String clientId;
    //商户id
    private String merchantId;
    //登录类型
    private String loginType;
    //用户信息
    private ClientInfo info;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Data
    public static class ClientInfo{
        //登录账号
        private String name;
        //手机号
        private String mobile;
    }


}
