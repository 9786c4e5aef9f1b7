// Stand-in for Xiaomi MiPush's MiPushClient: records the app's registration.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String registeredAppId;

    public static void registerPush(Context context, String appId, String appKey) {
        // Only stores appId; appKey is ignored and nothing registers.
        registeredAppId = appId;
    }
}
