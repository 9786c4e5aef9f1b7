package com.pelronix.android.util;

import android.app.Activity;

public class UIUtil {

    /**
     * 设置状态栏颜色，切到UI线程执行
     */
    public static void setStatusBarColor(final Activity activity, final int color) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.getWindow().setStatusBarColor(color);
            }
        });
    }
}
