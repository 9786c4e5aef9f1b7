package com.pelronix.android.cache;

import com.pelronix.android.MainActivity;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.model.UserInfoModel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.common.ws.WsClient;
import com.pelronix.common.ws.WsConstant;

import java.util.Objects;

public class UserCache {

    private static UserInfoModel user;

    public static UserInfoModel getUser() {
        return user;
    }

    public static void setUser(UserInfoModel userIn) {
        user = userIn;
    }

    /**
     * 向消息socket注册当前用户；没有用户或socket时不发送
     */
    public static void sendToServer() {
        if (user == null || MainActivity.notifyService == null || MainActivity.notifyService.getNotifyClient() == null) {
            return;
        }
        WsClient client = new WsClient();
        client.setClientId(user.getClientId());
        client.setMerchantId(user.getMerchantId());
        client.setLoginType(Objects.toString(user.getLoginType(), null));
        client.setInfo(user.getInfo());
        MainActivity.notifyService.getNotifyClient().sendMsg(JsonUtil.toJson(new BaseCallModel(WsConstant.WsCode.CLIENT, null, client)));
    }
}
