/*
 * Mutable Lombok data grouping a client's ids, login type, connection info, server config and
 * status bar.
 */
package com.pelronix.android.model;

import com.pelronix.android.ui.StatusBarModel;
import com.pelronix.common.ws.WsClient;
import lombok.Data;

@Data
public class UserInfoModel {
    private String clientId;
    private String merchantId;
    private Integer loginType;
    private MessageType messageType;
    private WsClient.ClientInfo info;
    private ServerConfigModel serverConfig;
    private StatusBarModel statusBar;
    /**
     * This is a Boolean wrapper, so Lombok names its getter getIsWsNotify.
     */
    private Boolean isWsNotify;

}
