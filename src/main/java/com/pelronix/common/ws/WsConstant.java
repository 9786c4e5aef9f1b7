/*
 * String constants for WebSocket messages: a client-type key, three heartbeat codes, and the
 * action names add, update and updateMsg.
 */
package com.pelronix.common.ws;

import lombok.Data;

@Data
public class WsConstant {

    public static class WsCode {
        //客户端类型
        public final static String CLIENT="client";
        //心跳
        public final static String heart = "heart";
        //APP心跳
        public final static String heartApp = "heartApp";
        //H5心跳
        public final static String heartH5 = "heartH5";
    }

    public static class WsAction {
        public final static String add="add";
        public final static String update="update";
        public final static String updateMsg="updateMsg";
    }
}
