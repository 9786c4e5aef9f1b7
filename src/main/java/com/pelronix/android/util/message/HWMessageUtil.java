/*
 * Switches automatic initialization of HMS push on or off for the app, passing the given flag
 * unchanged to the HmsMessaging instance.
 */
package com.pelronix.android.util.message;

import android.content.Context;

import com.huawei.hms.push.HmsMessaging;

public class HWMessageUtil {

    //设置是否自动初始化Push
    public static void setAutoInitEnabled(Context mContext, boolean isEnableReceiveNotifyMsg) {
        if (isEnableReceiveNotifyMsg) {
            HmsMessaging.getInstance(mContext).setAutoInitEnabled(true);
        } else {
            HmsMessaging.getInstance(mContext).setAutoInitEnabled(false);
        }
    }

}
