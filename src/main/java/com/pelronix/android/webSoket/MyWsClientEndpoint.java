/*
 * WebSocket client endpoint that sends the user data held in UserCache as soon as the connection
 * opens, answers the heartbeat timer with a message carrying the heartApp code, and turns every
 * other incoming message into a notification.
 */
package com.pelronix.android.webSoket;

import com.pelronix.android.cache.UserCache;
import com.pelronix.android.message.PushMessageUtil;
import com.pelronix.android.model.AndroidMsgModel;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.common.ws.WsClientEndpoint;
import com.pelronix.common.ws.WsConstant;

public class MyWsClientEndpoint extends WsClientEndpoint {

    @Override
    public void openSend() {
        UserCache.sendToServer();
    }

    @Override
    public void doMessage(String message) {
        // Each message is parsed twice: first as BaseCallModel only to read its code, then as
        // AndroidMsgModel to build the notification; messages with the heartApp code stop after
        // the first parse.
        BaseCallModel baseCallModel = JsonUtil.fromJson(message, BaseCallModel.class);
        if (WsConstant.WsCode.heartApp.equals(baseCallModel.getCode()))
            return;
        AndroidMsgModel msgModel = JsonUtil.fromJson(message, AndroidMsgModel.class);
        PushMessageUtil.sendNotification(msgModel);
    }

    //发送心跳包
    @Override
    public void sendHeart() {
        // This code must match the heartApp check in doMessage, or heartbeat replies would turn
        // into notifications.
        BaseCallModel baseCallModel = new BaseCallModel(WsConstant.WsCode.heartApp, null, "");
        wSocketClient.send(JsonUtil.toJson(baseCallModel));
    }


}
