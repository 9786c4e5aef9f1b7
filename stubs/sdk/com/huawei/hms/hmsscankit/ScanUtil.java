// Stand-in for HMS Scan Kit's ScanUtil: opens the scan screen for result; the phone's part answers it.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String ACTION_SCAN = "com.huawei.hms.hmsscankit.SCAN";

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // Ignores options and starts a bare action intent, not the kit's own scan screen.
        activity.startActivityForResult(new Intent(ACTION_SCAN), requestCode);
        // 0: scan screen started
        return 0;
    }
}
