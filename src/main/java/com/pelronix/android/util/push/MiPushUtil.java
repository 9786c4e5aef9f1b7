/*
 * Registers the app with the Xiaomi push service, using the app id and key held in this class.
 */
package com.pelronix.android.util.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPushUtil {

    private static String appId = "YOUR_MI_APP_ID";
    private static String appKey = "YOUR_MI_APP_KEY";

    public static void init(Context mContext) {
        MiPushClient.registerPush(mContext, appId, appKey);
    }

}
