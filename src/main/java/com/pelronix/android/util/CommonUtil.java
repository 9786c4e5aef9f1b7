/*
 * Static helpers built around one Activity stored by initial. Every activity-based method here
 * reads that Activity, so initial must be called before them. The helpers cover the app version,
 * screen size, a JSON device description, version comparison, idle time from stored preferences
 * and a zero test for boxed numbers.
 */
package com.pelronix.android.util;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;

import com.pelronix.android.model.DeviceModel;
import com.pelronix.common.util.StringUtils;

import java.math.BigDecimal;

public class CommonUtil {

    public static Activity mainActivity;

    public static Activity getMainActivity() {
        return mainActivity;
    }

    public static void initial(Activity mActivity) {
        mainActivity = mActivity;
    }

    public static String getVersion() {
        return JsonUtil.toJson(DeviceModel.builder()
                .osVersion(android.os.Build.VERSION.RELEASE)
                .appVersion(CommonUtil.getAppVersionName())
                .manufacturer(StringUtils.upperCase(android.os.Build.MANUFACTURER))
                .model(android.os.Build.MODEL)
                .build());
    }

    public static String getAppVersionName() {

        // Returns the empty string, never null, when the package lookup throws or the version name
        // is null or empty.
        String versionName = "";
        try {
            PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
            versionName = packageInfo.versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static Size getScreenSize() {
        DisplayMetrics displayMetrics = mainActivity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        return new Size(width, height);
    }

    public static Integer compareVersion(String version, String targetVersion) {

        String[] version1Array = version.split("\\.");//注意此处为正则匹配，不能用.；
        String[] version2Array = targetVersion.split("\\.");
        int index = (version1Array.length > version2Array.length) ? version1Array.length : version2Array.length;
        //如果其中一个有两节版本号，其余版本号仅为两节有一直到 1.1.0.0 == 1.1即可
        for (int i = 0; i < index; i++) {
            int v1 = Integer.parseInt(i < version1Array.length ? version1Array[i] : "0");

            int v2 = Integer.parseInt(i < version2Array.length ? version2Array[i] : "0");
            if (v1 > v2) return 0;
            if (v1 < v2) {
                //当前版本需要更新
                int versionCode = Integer.parseInt(index - 1 < version2Array.length ? version2Array[index - 1] : "0");
                if (versionCode % 2 == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the seconds elapsed since the epoch-seconds value stored under inactiveTime, or 0
     * when nothing is stored. Example: with 1000 stored and the current time at 1600 seconds, the
     * result is 600.
     */
    public static long getInactiveTime() {
        String inactiveTime = SharedPreferencesUtil.getString(mainActivity, SharedPreferencesUtil.inactiveTime);
        long newInactiveTime = System.currentTimeMillis() / 1000;
        long diff = 0;
        if (!StringUtils.isEmpty(inactiveTime)) {
            diff = newInactiveTime - Long.parseLong(inactiveTime);
        }
        return diff;
    }

    /**
     * Treats null as zero, and treats any type other than Integer, Long, Byte or BigDecimal as
     * nonzero. A BigDecimal counts as zero when its float value is at most 0.0001, so negative
     * values count as zero too.
     */
    public static boolean isZero(Object value) {
        boolean isZero = true;
        if (value == null) {
            return isZero;
        }
        if (value.getClass().equals(Integer.class)) {
            isZero = (Integer) value == 0;
        } else if (value.getClass().equals(Long.class)) {
            isZero = (Long) value == 0;
        } else if (value.getClass().equals(Byte.class)) {
            isZero = (Byte) value == 0;
        } else if (value.getClass().equals(BigDecimal.class)) {
            isZero = ((BigDecimal) value).floatValue() <= 0.0001;
        } else {
            isZero = false;
        }
        return isZero;
    }
}
