/*
 * Bridges JavaScript in a WebView and native Android features. The page passes one JSON string to
 * jsCall, which reads its modular field and dispatches to photo picking, dialing, payments,
 * scanning, location, host switching, QR generation and similar actions. Most branches reply by
 * building a BaseCallModel that echoes the request's requestId and modular and passing its JSON to
 * WebViewCallJSUtil.callJSSync, either at once or later from a callback. The static webView,
 * context and activity fields are shared by every branch and by hasHmsCore, so initial must run
 * before the page makes its first call. Any exception that escapes a branch is printed and no
 * reply is sent.
 */
package com.pelronix.android.jscall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelronix.android.MainActivity;
import com.pelronix.android.R;
import com.pelronix.android.UpgradeFromServeActivity;
import com.pelronix.android.cache.SystemCache;
import com.pelronix.android.cache.UserCache;
import com.pelronix.android.constant.DictionaryDefine;
import com.pelronix.android.constant.ICallback;
import com.pelronix.android.location.LocationModel;
import com.pelronix.android.location.LocationUtil;
import com.pelronix.android.model.BarCode;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.model.BuildQRCodeModel;
import com.pelronix.android.model.DeviceModel;
import com.pelronix.android.model.EthernetModel;
import com.pelronix.android.model.ServerConfigModel;
import com.pelronix.android.model.ServerHostModel;
import com.pelronix.android.model.SystemInfoModel;
import com.pelronix.android.model.UserInfoModel;
import com.pelronix.android.pay.alipay.PayResult;
import com.pelronix.android.scan.hms.HmsScanUtil;
import com.pelronix.android.ui.StatusBarModel;
import com.pelronix.android.upload.PhotoUtil;
import com.pelronix.android.upload.UploadData;
import com.pelronix.android.util.AppBatteryActivityUtil;
import com.pelronix.android.util.CommonUtil;
import com.pelronix.android.util.DownloadRingtoneAsync;
import com.pelronix.android.util.HttpUtil;
import com.pelronix.android.util.ImageUtil;
import com.pelronix.android.util.JsonToExcel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.android.util.QRCodeUtil;
import com.pelronix.android.util.ShareUtil;
import com.pelronix.android.util.SharedPreferencesUtil;
import com.pelronix.android.util.UIUtil;
import com.pelronix.android.webSoket.WebSocketUtil;
import com.pelronix.android.wxapi.WXPayEntryActivity;
import com.pelronix.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class JSCallWebViewUtil {

    /**
     * Message code that mHandler acts on; messages with any other what value are ignored by it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set by initial and read for string resources, preferences and the HMS availability check, so
     * those paths throw a NullPointerException until initial has run.
     */
    private static Context context = null;
    /**
     * Set by initial; used as the host for the Alipay PayTask, the WeChat API, the store intent
     * and alerts.
     */
    private static Activity activity = null;
    /**
     * Set by initial; hostConfig and hostConfigReset post page loads to it.
     */
    public static WebView webView = null;

    /**
     * Upgrade parameters; the upgrade branch reads url directly, which works because an enclosing
     * class may access a nested class's private fields.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class UpgradeCfg {
        /**
         * An empty or null value selects the app store path; any other value is handed to
         * UpgradeFromServeActivity.
         */
        private String url;
    }

    /**
     * Electronic receipt that is decoded to an image and shared.
     */
    @Getter
    @Setter
    @EqualsAndHashCode
    @ToString
    public static class ETicket {
        /**
         * Used both as the saved image's name and as the share title.
         */
        private String name;
        /**
         * Image content as a base64 string, decoded by ImageUtil.base64ToImage.
         */
        private String data;
    }

    /**
     * Turns a payment result posted as a message into an alert. msg.obj must be a Map of strings,
     * which PayResult wraps. Success shows pay_success, and anything else shows pay_failed
     * followed by the memo. It reads the static activity and context, so initial must have run.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // The cast is unchecked because Message.obj is an Object; an object that is not a
                // map throws ClassCastException here.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    showAlert(activity, context.getString(R.string.pay_success));
                } else {
                    showAlert(activity, context.getString(R.string.pay_failed) + payResult.getMemo());
                }
            }
        }
    };

    /**
     * 初始化webView
     *
     * @param webViewIn
     * @param contextIn
     * @param activityIn
     */
    public static void initial(WebView webViewIn, Context contextIn, Activity activityIn) {
        // Kept in static fields shared by every later jsCall and by hasHmsCore; calling initial
        // again replaces all three.
        webView = webViewIn;
        context = contextIn;
        activity = activityIn;
    }

    /**
     * Parses the message into BaseCallModel and switches on its modular name. An unknown name
     * matches no case and does nothing. A null name makes the String switch throw a
     * NullPointerException, which the outer catch prints. The WebView runs JavascriptInterface
     * methods on a background thread, not the UI thread, which is why page loads below are posted
     * to the WebView. Replies copy requestId and modular from the request so the page can match
     * each answer to its call.
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public static void jsCall(String json) {
        try {
            final BaseCallModel request = JsonUtil.fromJson(json, BaseCallModel.class);
            switch (request.getModular()) {
                // 测试接口：返回当前跳转配置
                case "test":
                    // The reply carries the current redirect configuration from SystemCache as its
                    // result.
                    final BaseCallModel testResult = new BaseCallModel("success", null);
                    testResult.setRequestId(request.getRequestId());
                    testResult.setModular(request.getModular());
                    testResult.setResult(SystemCache.getRedirectCfg());
                    WebViewCallJSUtil.callJSSync(JsonUtil.toJson(testResult));
                    break;
                // 从js打开文件选择框
                case "chooseImage":
                    // 获取目标对象参数
                    final UploadData chooseImage = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), UploadData.class);
                    // 覆盖
                    request.setData(chooseImage);
                    // 设置回调
                    chooseImage.setCallback(new ICallback() {
                        @Override
                        public void callback(String data) {
                            try {
                                // 解析返回参数
                                BaseCallModel baseCall = JsonUtil.fromJson(data, BaseCallModel.class);
                                // 设置请求id
                                baseCall.setRequestId(request.getRequestId());
                                // 设置模块id
                                baseCall.setModular(request.getModular());
                                // The service's own status and result pass through unchanged; only
                                // the routing fields are overwritten.
                                WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                            } catch (Exception e) {
                                // 上传服务返回无法解析时，回复页面失败
                                BaseCallModel baseCall = new BaseCallModel("error", request.getModular(), e.getMessage());
                                baseCall.setRequestId(request.getRequestId());
                                WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                            }
                        }
                    });
                    // The data arrives as a generic JSON value, and the serialize-then-parse step
                    // converts it into UploadData. This call only opens the picker. The answer
                    // reaches the page later through the callback, which relabels the service
                    // reply with this request's ids, or sends an error model carrying the
                    // exception message when that reply does not parse as BaseCallModel.
                    PhotoUtil.choosePhoto(chooseImage);
                    break;
                // 从js打开摄像头选择框
                case "takePhoto":
                    // 获取目标对象参数
                    final UploadData takePhoto = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), UploadData.class);
                    // 覆盖
                    request.setData(takePhoto);
                    // 设置回调
                    takePhoto.setCallback(new ICallback() {
                        @Override
                        public void callback(String data) {
                            try {
                                // 解析返回参数
                                BaseCallModel baseCall = JsonUtil.fromJson(data, BaseCallModel.class);
                                // 设置请求id
                                baseCall.setRequestId(request.getRequestId());
                                // 设置模块id
                                baseCall.setModular(request.getModular());
                                WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                            } catch (Exception e) {
                                // 上传服务返回无法解析时，回复页面失败
                                BaseCallModel baseCall = new BaseCallModel("error", request.getModular(), e.getMessage());
                                baseCall.setRequestId(request.getRequestId());
                                WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                            }
                        }
                    });
                    // Same flow as chooseImage, but it opens the camera; the callback answers with
                    // the request's ids, or with an error model if the service reply does not
                    // parse.
                    PhotoUtil.takePhoto(takePhoto);
                    break;
                // ui打电话
                case "contactPhone":
                    // The data is stringified and parsed as a JSON object. A missing phone key
                    // throws JSONException, which the outer handler catches. No reply is sent in
                    // any case.
                    String mobile = new JSONObject(request.getData().toString()).getString("phone");
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mobile));
                    CommonUtil.getMainActivity().startActivity(intent);
                    break;
                // 后台保活
                case "backgroundRun":
                    // Requests the battery-optimisation exemption only when the app is not already
                    // exempt, so repeated calls do not prompt again; nothing is sent back.
                    if (!AppBatteryActivityUtil.isIgnoringBattery()) {
                        AppBatteryActivityUtil.requestIgnoreBattery();
                    }
                    break;
                // 记录用户信息
                case "setUserInfo":
                    // 获取目标对象参数
                    UserInfoModel userModel = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), UserInfoModel.class);
                    // 原来的用户，用于判断是否切换商户
                    UserInfoModel oldUser = UserCache.getUser();
                    // 设置当前用户信息
                    UserCache.setUser(userModel);
                    // 保存系统信息
                    if (request.getResult() != null) {
                        // Here the request's result field, not data, carries the system info, and
                        // it is stored only when present.
                        SystemCache.setInfo(JsonUtil.fromJson(JsonUtil.toJson(request.getResult()), SystemInfoModel.class));
                    }
                    // 配置服务信息
                    if (userModel.getServerConfig() != null) {
                        // 初始化socket配置信息
                        WebSocketUtil.getInstance().initial(userModel.getServerConfig());
                    }

                    // oldUser is read before setUser overwrites the cache, so a change of merchant
                    // can be detected. On a change the notification client is shut down before the
                    // Ws decision below may start it again.
                    if (oldUser != null && !oldUser.getMerchantId().equals(userModel.getMerchantId())) {
                        // 清空原来的
                        MainActivity.notifyService.getNotifyClient().unInitial();
                    }
                    // 状态栏配置
                    if (userModel.getStatusBar() != null) {
                        StatusBarModel statusBarModel = userModel.getStatusBar();
                        // Color.rgb builds an opaque colour from the three channels; for example
                        // 255, 0, 0 becomes opaque red.
                        int color = Color.rgb(statusBarModel.getColor().getRed(), statusBarModel.getColor().getGreen(), statusBarModel.getColor().getBlue());
                        // 设置状态栏
                        UIUtil.setStatusBarColor(CommonUtil.getMainActivity(), color);
                    }

                    // 判断是否需要Ws消息
                    if (Boolean.TRUE.equals(userModel.getIsWsNotify())) {
                        // 开启消息socket
                        MainActivity.notifyService.getNotifyClient().initial(DictionaryDefine.SystemDefine.wsHost);
                        // Boolean.TRUE.equals treats a null isWsNotify as false, so the socket is
                        // stopped unless the flag is explicitly true. UserCache.sendToServer runs
                        // only after the client has been initialised against the current wsHost.
                        UserCache.sendToServer();
                    } else {
                        // 停止消息socket
                        MainActivity.notifyService.getNotifyClient().unInitial();
                    }

                    // The reply comes after all the side effects above and returns the device
                    // model from SystemCache.
                    final BaseCallModel setUserResult = new BaseCallModel("success", null);
                    setUserResult.setRequestId(request.getRequestId());
                    setUserResult.setModular(request.getModular());
                    setUserResult.setResult(SystemCache.getDeviceModel());
                    WebViewCallJSUtil.callJSSync(JsonUtil.toJson(setUserResult));
                    break;
                // 导出excel
                case "exportExcel":
                    // Converts the JSON data into a spreadsheet file. A null path means nothing is
                    // shared, and the page gets no reply either way.
                    String excelPath = JsonToExcel.exportToExcel(JsonUtil.toJson(request.getData()));
                    if (excelPath != null) {
                        // 分享文件
                        ShareUtil.shareToFriend(excelPath);
                    }
                    break;
                // 电子小票
                case "eTicket":
                    // The data is re-parsed into ETicket. A null URI from the decode skips
                    // sharing, and no reply is sent.
                    ETicket ticket = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), ETicket.class);
                    // 保存到system
                    Uri uri = ImageUtil.base64ToImage(ticket.getData(), ticket.getName());
                    if (uri != null) {
                        // 分享文件
                        ShareUtil.shareToFriend(uri, "image/*", ticket.getName());
                    }
                    break;
                // Parses the whole raw message as EthernetModel, not its data field, so sockName
                // is read from the top level. The raw JSON string is forwarded unchanged, either
                // to the named socket or through sendEthernet, and the page gets no reply here.
                case "sendEthernet":
                    // 解析数据
                    EthernetModel ethernetModel = JsonUtil.fromJson(json, EthernetModel.class);
                    // 判断是否有子通道
                    if (!StringUtils.isEmpty(ethernetModel.getSockName())) {
                        // 判断是否存在socket
                        WebSocketUtil.getInstance().sendToSock(ethernetModel.getSockName(), json);
                    } else {
                        // 调用js
                        WebSocketUtil.getInstance().sendEthernet(json);
                    }
                    break;
                // Reinitialises the socket utility with the supplied configuration and sends no
                // reply.
                case "setServerConfig":
                    // 获取目标对象参数
                    ServerConfigModel serverConfig = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), ServerConfigModel.class);
                    // 设置
                    WebSocketUtil.getInstance().initial(serverConfig);
                    break;
                case "hostConfig":
                    // Replaces all four host globals from the data, then persists the hosts,
                    // stores the URL parameters as redirect configuration and reloads the page at
                    // the new site.
                    ServerHostModel serverHost = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), ServerHostModel.class);
                    // 保存现在
                    DictionaryDefine.SystemDefine.webSite = serverHost.getAppHost();
                    DictionaryDefine.SystemDefine.apiHost = serverHost.getApiHost();
                    DictionaryDefine.SystemDefine.uploadHost = serverHost.getUploadHost();
                    DictionaryDefine.SystemDefine.wsHost = serverHost.getWsHost();
                    // For example, an app host of x becomes x/#/, while x/ is left as is. The
                    // appended form is not written back into serverHost, so the saved JSON keeps
                    // the host as received.
                    if (!DictionaryDefine.SystemDefine.webSite.endsWith("/")) {
                        DictionaryDefine.SystemDefine.webSite += "/#/";
                    }
                    SharedPreferencesUtil.saveString(context, SharedPreferencesUtil.WEB_SITE, JsonUtil.toJson(serverHost));
                    // 保存路径参数
                    SystemCache.setRedirectCfg(serverHost.getUrlParam());
                    // Captured in a final local before posting, so the load uses the site as it
                    // stands now, even if another call changes the global before the runnable
                    // runs.
                    final String url = DictionaryDefine.SystemDefine.webSite;
                    // 加载url
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(url);
                        }
                    });
                    break;
                // 恢复默认配置
                case "hostConfigReset":
                    // Restores the default hosts and saves null as the site preference. Unlike
                    // hostConfig, this branch leaves the redirect configuration untouched.
                    DictionaryDefine.SystemDefine.webSite = DictionaryDefine.SystemDefine.webSiteDef;
                    DictionaryDefine.SystemDefine.apiHost = DictionaryDefine.SystemDefine.apiHostDef;
                    DictionaryDefine.SystemDefine.uploadHost = DictionaryDefine.SystemDefine.uploadHostDef;
                    DictionaryDefine.SystemDefine.wsHost = DictionaryDefine.SystemDefine.wsHostDef;
                    // After this, WebStorage.deleteAllData wipes the data held by the JavaScript
                    // storage APIs for every origin, so the reloaded page starts without stored
                    // state.
                    SharedPreferencesUtil.saveString(context, SharedPreferencesUtil.WEB_SITE, null);
                    // 清理缓存
                    WebStorage.getInstance().deleteAllData();
                    // 加载url
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // webSite is read when the runnable runs, not when it is posted, and
                            // the login path is appended to it directly.
                            webView.loadUrl(DictionaryDefine.SystemDefine.webSite + "pages/login/login");
                        }
                    });
                    break;
                case "setRedirectCfg":
                    // Starts as null so that data that fails to parse falls back to an empty
                    // UrlParam below instead of aborting the branch; the empty catch is what
                    // allows that fallback.
                    ServerHostModel.UrlParam newRedirectCfg = null;
                    // 获取目标对象参数
                    try {
                        newRedirectCfg = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), ServerHostModel.UrlParam.class);
                    } catch (Exception e) {
                        // 类型转换错误就直接初始化
                    }
                    // 保存配置
                    try {
                        SystemCache.setRedirectCfg(newRedirectCfg == null ? new ServerHostModel.UrlParam() : newRedirectCfg);
                        // A reply is sent only when the page supplied a requestId; a call without
                        // one gets no answer.
                        if (!StringUtils.isEmpty(request.getRequestId())) {
                            final BaseCallModel baseCallModel = new BaseCallModel("success", null);
                            baseCallModel.setRequestId(request.getRequestId());
                            baseCallModel.setModular(request.getModular());
                            WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCallModel));
                        }
                    } catch (Exception e) {
                        System.out.println(e.getMessage());
                    }
                    break;
                case "setStatusBarColor":
                    // 获取目标对象参数
                    StatusBarModel statusBarModel = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), StatusBarModel.class);
                    // Same colour conversion as in setUserInfo. A missing color object throws and
                    // is caught by the outer handler, and no reply is sent.
                    int color = Color.rgb(statusBarModel.getColor().getRed(), statusBarModel.getColor().getGreen(), statusBarModel.getColor().getBlue());
                    // 设置状态栏
                    UIUtil.setStatusBarColor(CommonUtil.getMainActivity(), color);
                    break;

                // 扫码
                case "scan":
                    // hasHmsCore picks the branch; either way the scan result comes back later
                    // through the callback as data parsed into BarCode.
                    if (hasHmsCore()) {
                        // 华为扫码框架
                        HmsScanUtil.scanDefault(new ICallback() {
                            @Override
                            public void callback(String data) {
                                // A scan result that fails to parse as BarCode is swallowed, so
                                // the page receives no reply for that scan.
                                try {
                                    // 解析返回参数
                                    BaseCallModel baseCall = new BaseCallModel("success", null);
                                    // 设置请求id
                                    baseCall.setRequestId(request.getRequestId());
                                    // 设置模块id
                                    baseCall.setModular(request.getModular());
                                    // 解析扫描结果
                                    baseCall.setResult(JsonUtil.fromJson(data, BarCode.class));
                                    WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                                } catch (Exception e) {
                                }
                            }
                        });
                    } else {
                        // 调用扫码
                        HmsScanUtil.scanDefault(new ICallback() {
                            @Override
                            public void callback(String data) {
                                // As above, a parse failure here ends silently without any reply.
                                try {
                                    // 解析返回参数
                                    BaseCallModel baseCall = new BaseCallModel("success", null);
                                    // 设置请求id
                                    baseCall.setRequestId(request.getRequestId());
                                    // 设置模块id
                                    baseCall.setModular(request.getModular());
                                    // 解析扫描结果
                                    baseCall.setResult(JsonUtil.fromJson(data, BarCode.class));
                                    WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                    break;
                // 清除webView缓存
                case "clearWeb":
                    // 清除存储区域数据
                    WebStorage.getInstance().deleteAllData();
                    // As in setRedirectCfg, the confirmation is sent only when a requestId was
                    // given.
                    if (!StringUtils.isEmpty(request.getRequestId())) {
                        final BaseCallModel baseCallModel = new BaseCallModel("success", null);
                        baseCallModel.setRequestId(request.getRequestId());
                        baseCallModel.setModular(request.getModular());
                        WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCallModel));
                    }
                    break;

                // 调用支付宝
                case "alipay":
                    // The data is the order string, passed to Alipay as is. payV2 returns its
                    // result map only when the payment flow ends, so it runs on a separate thread
                    // to avoid blocking the calling thread.
                    final String orderstr = request.getData().toString();
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {

                            PayTask alipay = new PayTask(activity);
                            Map<String, String> result = alipay.payV2(orderstr, true);
                            // 解析参数
                            Map<String, String> resultMap = new HashMap<>();

                            // The result entry is itself a JSON object string. When present, its
                            // fields are parsed into the map, and resultStatus is then added on
                            // top. For example, an empty result gives a map holding only
                            // resultStatus.
                            if (!StringUtils.isEmpty(result.get("result"))) {
                                resultMap = new Gson().fromJson(result.get("result"), resultMap.getClass());
                            }
                            resultMap.put("resultStatus", result.get("resultStatus"));
                            // 解析返回参数
                            BaseCallModel baseCall = new BaseCallModel("success", null);
                            // 设置请求id
                            baseCall.setRequestId(request.getRequestId());
                            // 设置模块id
                            baseCall.setModular(request.getModular());
                            baseCall.setResult(resultMap);
                            // 调用回调
                            WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                        }
                    };

                    // Each alipay call starts its own thread, and the reply is sent from that
                    // thread once the payment flow returns.
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                    break;

                // 微信支付
                case "wxpay":
                    // 解析支付参数
                    PayReq req = JsonUtil.fromJson(request.getData().toString(), PayReq.class);
                    // 订阅支付
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(activity, req.appId, false);
                    // 发送支付请求
                    boolean isSend = msgApi.sendReq(req);
                    // The data's JSON keys must match PayReq's field names. If sendReq returns
                    // false, the page gets status unInstall with no result. If it returns true, no
                    // reply is sent here; instead the requestId is stored in a static field of
                    // WXPayEntryActivity, which a later payment replaces.
                    if (!isSend) {
                        // 支付失败
                        BaseCallModel baseCall = new BaseCallModel("unInstall", null, null);
                        baseCall.setRequestId(request.getRequestId());
                        baseCall.setModular(request.getModular());
                        WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                    } else {
                        // 绑定通知id
                        WXPayEntryActivity.notifyId = request.getRequestId();
                    }
                    break;

                // 判断版本信息
                case "checkVer":
                    // 获取目标对象参数
                    final DeviceModel deviceModel = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), DeviceModel.class);
                    // Compares the app's own version name with the version from the page and
                    // returns the raw comparison value as the result, without interpreting it
                    // here.
                    Integer compareResult = CommonUtil.compareVersion(CommonUtil.getAppVersionName(), deviceModel.getVersion());
                    final BaseCallModel compareResultModel = new BaseCallModel("success", null);
                    compareResultModel.setRequestId(request.getRequestId());
                    compareResultModel.setModular(request.getModular());
                    compareResultModel.setResult(compareResult);
                    WebViewCallJSUtil.callJSSync(JsonUtil.toJson(compareResultModel));
                    break;

                // 更新版本
                case "upgrade":
                    // 获取目标对象参数
                    final UpgradeCfg upgradeParam = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), UpgradeCfg.class);
                    // An empty url opens the app's store page, and NEW_TASK lets that view intent
                    // start outside the caller's task. Otherwise the URL is placed in a static
                    // field before the activity starts, because the Intent used carries no extras.
                    if (StringUtils.isEmpty(upgradeParam.getUrl())) {
                        // 应用市场下载
                        Uri uri1 = Uri.parse("market://details?id=com.pelronix.android");
                        Intent upgradeIntent = new Intent(Intent.ACTION_VIEW, uri1);
                        // 设置 FLAG_ACTIVITY_NEW_TASK 标志
                        upgradeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(upgradeIntent);
                    } else {
                        UpgradeFromServeActivity.downloadUrl = upgradeParam.url;
                        Intent upgradeIntent = new Intent(CommonUtil.getMainActivity(), UpgradeFromServeActivity.class);
                        CommonUtil.getMainActivity().startActivity(upgradeIntent);
                    }
                    break;
                // 获取定位
                case "location":
                    // The location arrives asynchronously and is parsed into LocationModel; a
                    // parse failure is swallowed and the page gets no reply.
                    LocationUtil.getInstance().getCurrentLocation(new ICallback() {
                        @Override
                        public void callback(String data) {
                            try {
                                // 解析返回参数
                                BaseCallModel baseCall = new BaseCallModel("success", null);
                                // 设置请求id
                                baseCall.setRequestId(request.getRequestId());
                                // 设置模块id
                                baseCall.setModular(request.getModular());
                                // 解析定位结果
                                baseCall.setResult(JsonUtil.fromJson(data, LocationModel.class));
                                WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                            } catch (Exception e) {
                            }
                        }
                    });
                    break;
                // 请求外链
                case "reqUrl":
                    // 解析参数
                    HttpUtil.getSync(request.getData().toString(), new ICallback() {
                        @Override
                        public void callback(String data) {
                            try {
                                // 解析返回参数
                                BaseCallModel baseCall = new BaseCallModel("success", null);
                                // 设置请求id
                                baseCall.setRequestId(request.getRequestId());
                                // 设置模块id
                                baseCall.setModular(request.getModular());
                                // 参数类型
                                baseCall.setParam("base64");
                                // 直接返回base64
                                if (!StringUtils.isEmpty(data)) {
                                    // The response body is UTF-8 encoded and base64'd without line
                                    // breaks, and param is set to base64 so the page knows to
                                    // decode it. For example, a body of ab becomes YWI=. An empty
                                    // body leaves the result unset but still replies success.
                                    baseCall.setResult(Base64.encodeToString((data.getBytes("UTF-8")), Base64.NO_WRAP));
                                }
                                // 回调
                                WebViewCallJSUtil.callJSSync(JsonUtil.toJson(baseCall));
                            } catch (Exception e) {
                                // A failure here is only printed, so the page gets no reply.
                                e.printStackTrace();
                                System.out.println(e.getMessage());
                            }
                        }
                    });
                    break;
                // 下载通知音乐
                case "downLoadMsgMp3":
                    // Starts DownloadRingtoneAsync with the configured message sound URL and the
                    // file name msg.mp3; nothing is sent to the page.
                    new DownloadRingtoneAsync().execute(DictionaryDefine.SystemDefine.msgMp3Url, "msg.mp3");
                    break;
                // 制作二维码
                case "buildQRCode":
                    // 获取目标对象参数
                    final BuildQRCodeModel buildQRCodeModel = JsonUtil.fromJson(JsonUtil.toJson(request.getData()), BuildQRCodeModel.class);
                    // 生成二维码
                    Bitmap qrBitmap = QRCodeUtil.generateQRCode(buildQRCodeModel.getQrCode(), buildQRCodeModel.getWidth(), buildQRCodeModel.getHeight(), buildQRCodeModel.getIsSave());
                    // ByteArrayOutputStream 在项目中其实就是起到缓冲的地方
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // 处理图片格式
                    qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    // PNG is lossless, so the quality argument of 100 has no effect. The bytes are
                    // base64-encoded with NO_WRAP so the string holds no line breaks inside the
                    // JSON reply. A null bitmap throws at compress, and the page gets no reply.
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // 回调二维码
                    final BaseCallModel qrResult = new BaseCallModel("success", null);
                    qrResult.setRequestId(request.getRequestId());
                    qrResult.setModular(request.getModular());
                    qrResult.setResult(Base64.encodeToString(byteArray, Base64.NO_WRAP));
                    WebViewCallJSUtil.callJSSync(JsonUtil.toJson(qrResult));
                    break;
            }
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /*
     * 判断是否支持华为 HmsCore
     * @return true：支持HmsCore  false：不支持HmsCore
     */
    public static boolean hasHmsCore() {
        // Uses the static context set by initial, so it must not be called before initial; any
        // non-zero code counts as unavailable.
        HuaweiApiAvailability instance = HuaweiApiAvailability.getInstance();
        int result = instance.isHuaweiMobileServicesAvailable(context);
        // 0 表示 HmsCore 可用
        if (result == 0) {
            return true;
        }
        return false;
    }

    /**
     * Shows a message dialog without any dismiss handling.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        // The confirm button has no listener, so pressing it just closes the dialog, and onDismiss
        // may be null. ctx must be an Activity context for the dialog window to show.
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton(R.string.confirm, null).setOnDismissListener(onDismiss).show();
    }
}
