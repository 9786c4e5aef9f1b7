/*
 * Holds app-wide constants and shared settings in four nested static classes. WebJSConstant and
 * DeviceManufacturer are fixed string sets. SystemDefine holds mutable host and URL settings that
 * any code can overwrite at runtime. ApiDefine builds endpoint URLs from the current SystemDefine
 * values each time it is called, so a change to a host field shows up in the next URL it returns.
 */
package com.pelronix.android.constant;

public class DictionaryDefine {

    /**
     * Every value here is the same text as its field name. Renaming a field leaves the string it
     * carries unchanged, so anything matched against these strings must be edited separately.
     */
    public static class WebJSConstant {
        public static final String test = "test";
        public static final String buildQRCode = "buildQRCode";
        public static final String alipay = "alipay";
        public static final String chooseImage = "chooseImage";
        public static final String takePhoto = "takePhoto";
        public static final String clearWeb = "clearWeb";
        public static final String setServerConfig = "setServerConfig";
        public static final String reqUrl = "reqUrl";
        public static final String setUserInfo = "setUserInfo";
        public static final String setStatusBarColor = "setStatusBarColor";
        public static final String shortcut = "shortcut";
        public static final String goApp = "goApp";
        public static final String upgrade = "upgrade";
        public static final String wxpay = "wxpay";
        public static final String goBack = "goBack";
        public static final String eTicket = "eTicket";
        public static final String setRedirectCfg = "setRedirectCfg";
        public static final String backgroundRun = "backgroundRun";
        public static final String exportExcel = "exportExcel";
        public static final String checkVer = "checkVer";
        public static final String location = "location";
        public static final String hostConfig = "hostConfig";
        public static final String contactPhone = "contactPhone";
        public static final String print = "print";
        public static final String hostConfigReset = "hostConfigReset";
        public static final String sendEthernet = "sendEthernet";
        public static final String scan = "scan";
        public static final String inactiveTime = "inactiveTime";
        public static final String downLoadMsgMp3 = "downLoadMsgMp3";
        public static final String getVersion = "getVersion";
        public static final String getDeviceToken = "getDeviceToken";
        public static final String setIconBadgeNumber = "setIconBadgeNumber";
        public static final String receiveRemoteNotification = "receiveRemoteNotification";
    }

    /**
     * The fields ending in Def keep the starting values. The fields of the same stem without Def
     * start equal to them and are not final, so other code can reassign them; no volatile or
     * locking guards these writes.
     */
    public static class SystemDefine {
        public static String apiHostDef = "https://app.example";
        public static String uploadHostDef = "https://app.example";
        public static String webSiteDef = "https://app.example/#/";
        public static String wsHostDef = "";
        public static String apiHost = "https://app.example";
        public static String uploadHost = "https://app.example";
        public static String webSite = "https://app.example/#/";

        //WebSocket推送服务地址
        public static String wsHost = "";
        public static String msgMp3Url = "https://www.site.example/msg.mp3";
    }

    public static class ApiDefine {
        public static String getUploadApi() {
            return SystemDefine.uploadHost + "/upload/UploadImage/upload";
        }

        public static String getLoginApi() {
            return SystemDefine.webSite + "pages/login/login";
        }
    }

    /**
     * Values are all upper-case even where the field names are not, so a case-sensitive comparison
     * only matches an upper-cased manufacturer string.
     */
    public static class DeviceManufacturer {
        public static final String xiaomi = "XIAOMI";
        public static final String vivo = "VIVO";
        public static final String oppo = "OPPO";
        public static final String HONOR = "HONOR";
        public static final String Huawei = "HUAWEI";
    }
}
