package com.pelronix.android.cache;

import com.pelronix.android.model.DeviceModel;
import com.pelronix.android.model.ServerHostModel;
import com.pelronix.android.model.SystemInfoModel;
import com.pelronix.android.util.CommonUtil;
import com.pelronix.android.util.JsonUtil;

public class SystemCache {

    private static ServerHostModel.UrlParam redirectCfg;
    private static SystemInfoModel info;
    private static DeviceModel deviceModel;

    public static ServerHostModel.UrlParam getRedirectCfg() {
        return redirectCfg;
    }

    public static void setRedirectCfg(ServerHostModel.UrlParam redirectCfgIn) {
        redirectCfg = redirectCfgIn;
    }

    public static void setInfo(SystemInfoModel infoIn) {
        info = infoIn;
    }

    /**
     * 本机设备信息，首次使用时生成；推送注册后写入token
     */
    public static synchronized DeviceModel getDeviceModel() {
        if (deviceModel == null) {
            deviceModel = JsonUtil.fromJson(CommonUtil.getVersion(), DeviceModel.class);
        }
        return deviceModel;
    }
}
