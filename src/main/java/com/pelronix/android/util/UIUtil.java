package com.pelronix.android.util;

import android.app.Activity;

public class UIUtil {

    /**
     * 设置状态栏颜色，切到UI线程执行
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.runOnUiThread(() -> activity.getWindow().setStatusBarColor(color));
    }
}
