// Stand-in for HMS Push's HmsMessaging: records the auto-init flag.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static HmsMessaging instance;
    private boolean autoInitEnabled;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enable) {
        // Only stores the flag; no token is requested.
        autoInitEnabled = enable;
    }
}
