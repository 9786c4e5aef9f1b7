/*
 * Process-wide holder of WebSocket clients: one fixed ethernet client and named clients kept in a
 * static map. initial connects either the ethernet client or the client named in sockInfo, the
 * send methods route a message to one of them, and unInitial shuts them all down and forgets the
 * named ones.
 */
package com.pelronix.android.webSoket;

import com.pelronix.android.model.ServerConfigModel;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import lombok.Getter;

@Data
public class WebSocketUtil {

    @Getter
    private MyWsClientEndpoint ethernetClient = new MyWsClientEndpoint();
    private static WebSocketUtil instance;
    private static Map<String, MyWsClientEndpoint> sockDict = new HashMap<>();

    private WebSocketUtil() {
    }

    public static WebSocketUtil getInstance() {
        // The instance is created on the first call and reused for the life of the process.
        if (instance == null)
            instance = new WebSocketUtil();
        return instance;
    }

    public void initial(ServerConfigModel serverConfigModel) {
        // An ethernet entry takes precedence, so sockInfo is ignored when both are set; with
        // neither set nothing happens.
        if (serverConfigModel.getEthernet() != null) {
            ethernetClient.initial(serverConfigModel.getEthernet().getHost());
        } else if (serverConfigModel.getSockInfo() != null) {
            // A name seen before reuses its client and re-initializes it with the possibly new
            // host, so a duplicate name never creates a second client.
            if (!sockDict.containsKey(serverConfigModel.getSockInfo().getName())) {
                MyWsClientEndpoint ws = new MyWsClientEndpoint();
                sockDict.put(serverConfigModel.getSockInfo().getName(), ws);
                ws.initial(serverConfigModel.getSockInfo().getHost());
            } else {
                MyWsClientEndpoint ws = sockDict.get(serverConfigModel.getSockInfo().getName());
                ws.initial(serverConfigModel.getSockInfo().getHost());
            }
        }
    }

    public void unInitial() {
        ethernetClient.unInitial();
        for (MyWsClientEndpoint endpoint : sockDict.values()) {
            endpoint.unInitial();
        }
        // Only the named clients are forgotten; ethernetClient stays and can be initialized again
        // by a later initial call.
        sockDict.clear();
    }

    public void sendEthernet(String message) {
        ethernetClient.sendMsg(message);
    }

    public void sendToSock(String code, String message) {
        // Codes with no registered client are dropped without an error.
        if (sockDict.containsKey(code)) {
            sockDict.get(code).sendMsg(message);
        }
    }
}
