// Stand-in for Honor push's HonorPushClient: records the init.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private boolean autoInitEnabled;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInit) {
        // Only stores isAutoInit; the real client also sets up push.
        autoInitEnabled = isAutoInit;
    }
}
