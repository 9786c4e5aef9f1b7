package com.pelronix.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

public class AppBatteryActivityUtil {

    /**
     * 是否已加入电池优化白名单
     */
    public static boolean isIgnoringBattery() {
        Activity activity = CommonUtil.getMainActivity();
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        return powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
    }

    /**
     * 请求系统将本应用加入电池优化白名单
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBattery() {
        Activity activity = CommonUtil.getMainActivity();
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
