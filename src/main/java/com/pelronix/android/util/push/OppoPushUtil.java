/*
 * Initializes the Heytap push SDK and registers the app with appKey and appSecret, giving it a
 * callback object that the SDK calls later. On successful registration the returned register ID
 * becomes the push token on the device model in SystemCache. Every other callback only logs its
 * result through Log.d. Code that reads the token from SystemCache therefore sees it only after
 * onRegister has run with a success code.
 */
package com.pelronix.android.util.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.pelronix.android.cache.SystemCache;

public class OppoPushUtil {

    private static String appKey = "YOUR_OPPO_APP_KEY";
    private static String appSecret = "YOUR_OPPO_APP_SECRET";

    public static void init(Context mContext) {
        HeytapPushManager.init(mContext, true);
        HeytapPushManager.register(mContext, appKey, appSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerID) {
                if (responseCode == 0) {
                    // A response code of 0 counts as success; on any other code the stored token
                    // is left as it was, and registerID is logged in place of a message.
                    SystemCache.getDeviceModel().setToken(registerID);
                } else {
                    Log.d("注册失败", "code=" + responseCode + ",msg=" + registerID);
                }
            }

            @Override
            public void onUnRegister(int responseCode) {
                if (responseCode == 0) {
                    Log.d("注销成功", "code=" + responseCode);
                } else {
                    Log.d("注销失败", "code=" + responseCode);
                }
            }

            @Override
            public void onGetPushStatus(final int responseCode, int status) {
                // Both values must be 0 to count as normal; for example code 0 with status 1 takes
                // the error branch.
                if (responseCode == 0 && status == 0) {
                    Log.d("Push状态正常", "code=" + responseCode + ",status=" + status);
                } else {
                    Log.d("Push状态错误", "code=" + responseCode + ",status=" + status);
                }
            }

            @Override
            public void onGetNotificationStatus(final int responseCode, int status) {
                if (responseCode == 0 && status == 0) {
                    Log.d("通知状态正常", "code=" + responseCode + ",status=" + status);
                } else {
                    Log.d("通知状态错误", "code=" + responseCode + ",status=" + status);
                }
            }

            @Override
            public void onError(int responseCode, String message) {
                // Logs under the same tag as notification-status errors, with the message placed
                // after the status label.
                Log.d("通知状态错误", "code=" + responseCode + ",status=" + message);
            }

            @Override
            public void onSetPushTime(int responseCode, String pushTime) {

            }
        });
    }

}
