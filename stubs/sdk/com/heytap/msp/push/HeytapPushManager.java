// Stand-in for Heytap (OPPO) push's HeytapPushManager: registers after init, answering the callback.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean needLog) {
        initialized = true;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (initialized) {
            // Calls back at once with a random id; appKey and appSecret are never checked.
            callback.onRegister(0, UUID.randomUUID().toString());
        } else {
            callback.onRegister(-1, "init not called");
        }
    }
}
