/*
 * Static bridge between a host Activity and the HMS scan kit: it keeps the Activity and a result
 * callback in static fields, asks for storage and camera permissions, opens a scan or
 * code-generation screen once they are granted, and returns a decoded barcode to the callback as
 * JSON. The call order matters: initial must run first so that every permission request and screen
 * launch has an Activity. The host must also forward its onRequestPermissionsResult and
 * onActivityResult calls here, because those two methods carry the flow forward.
 */
package com.pelronix.android.scan.hms;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.pelronix.android.constant.ICallback;
import com.pelronix.android.constant.RequestCodeDefine;
import com.pelronix.android.model.BarCode;
import com.pelronix.android.util.JsonUtil;

public class HmsScanUtil {
    /**
     * Shared by every static method; it stays null until initial is called.
     */
    private static Activity activity;

    /**
     * Intent extra key. The three CommonActivity launches put their permission request code here,
     * so one screen can tell which decode mode was asked for.
     */
    public static final String DECODE_MODE = "decode_mode";

    /**
     * Extra key that onActivityResult reads to get the parcelable HmsScan out of the returned
     * Intent.
     */
    public static final String RESULT = "SCAN_RESULT";

    /**
     * Set by scanDefault and invoked from onActivityResult; a later scanDefault call replaces the
     * earlier callback.
     */
    public static ICallback callback;

    public static void initial(Activity activity) {
        HmsScanUtil.activity = activity;
    }

    public static void scanDefault(ICallback callback) {
        HmsScanUtil.callback = callback;
        // CAMERA_REQ_CODE is the request code onRequestPermissionsResult maps to the default scan
        // screen; DECODE mode asks for camera and read storage.
        requestPermission(RequestCodeDefine.CAMERA_REQ_CODE, RequestCodeDefine.DECODE);
    }

    /**
     * 获取权限
     *
     * @param requestCode 请求码
     * @param mode        模式
     *                    1000-解码模式
     *                    1001-生成模式
     */
    private static void requestPermission(int requestCode, int mode) {
        // Any mode other than DECODE or GENERATE requests nothing, so no permission result follows.
        if (mode == RequestCodeDefine.DECODE) {
            decodePermission(requestCode);
        } else if (mode == RequestCodeDefine.GENERATE) {
            generatePermission(requestCode);
        }
    }

    /**
     * 解码权限
     *
     * @param requestCode 请求码
     */
    private static void decodePermission(int requestCode) {
        // Camera comes first and read storage second, which is the order the two-grant check in
        // onRequestPermissionsResult assumes for grantResults[0] and [1].
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
    }

    /**
     * 生成权限
     *
     * @param requestCode 请求码
     */
    private static void generatePermission(int requestCode) {
        // Only one permission is requested here, so its result array has a single entry.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A null array ends the flow with no screen opened and no callback.
        if (permissions == null || grantResults == null) {
            return;
        }
        //针对生成码
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Generation needs only the first grant. For example, a GENERATE_CODE result with
            // grantResults of length 1 starts GenerateCodeActivity here and then stops at the
            // length check that follows.
            if (requestCode == RequestCodeDefine.GENERATE_CODE) {
                Intent intent = new Intent(activity, GenerateCodeActivity.class);
                activity.startActivity(intent);
            }
        }
        // Every decode screen below needs both camera and storage. If either is denied, or fewer
        // than two results come back, nothing is launched.
        if (grantResults.length < 2 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //默认界面
        if (requestCode == RequestCodeDefine.CAMERA_REQ_CODE) {
            // REQUEST_CODE_SCAN_ONE is the only request code onActivityResult turns into a callback.
            ScanUtil.startScan(activity, RequestCodeDefine.REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().create());
        }
        //自定义界面
        if (requestCode == RequestCodeDefine.DEFINED_CODE) {
            Intent intent = new Intent(activity, DefinedActivity.class);
            activity.startActivityForResult(intent, RequestCodeDefine.REQUEST_CODE_DEFINE);
        }
        if (requestCode == RequestCodeDefine.BITMAP_CODE) {
            Intent intent = new Intent(activity, CommonActivity.class);
            // All three multi-mode launches share REQUEST_CODE_SCAN_MULTI and differ only in this
            // extra.
            intent.putExtra(DECODE_MODE, RequestCodeDefine.BITMAP_CODE);
            activity.startActivityForResult(intent, RequestCodeDefine.REQUEST_CODE_SCAN_MULTI);
        }
        if (requestCode == RequestCodeDefine.MULTIPROCESSOR_SYN_CODE) {
            Intent intent = new Intent(activity, CommonActivity.class);
            intent.putExtra(DECODE_MODE, RequestCodeDefine.MULTIPROCESSOR_SYN_CODE);
            activity.startActivityForResult(intent, RequestCodeDefine.REQUEST_CODE_SCAN_MULTI);
        }
        if (requestCode == RequestCodeDefine.MULTIPROCESSOR_ASYN_CODE) {
            Intent intent = new Intent(activity, CommonActivity.class);
            intent.putExtra(DECODE_MODE, RequestCodeDefine.MULTIPROCESSOR_ASYN_CODE);
            activity.startActivityForResult(intent, RequestCodeDefine.REQUEST_CODE_SCAN_MULTI);
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen or an empty Intent ends here without calling the callback.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == RequestCodeDefine.REQUEST_CODE_SCAN_ONE) {
            HmsScan hmsScan = data.getParcelableExtra(RESULT);
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                // The callback must already be set by scanDefault. The payload is a BarCode built
                // from the type name and the raw decoded text, then serialised by JsonUtil.
                callback.callback(JsonUtil.toJson(new BarCode(getScanType(hmsScan.getScanType()), hmsScan.getOriginalValue())));
            }
        }
    }

    /**
     * Maps an HmsScan type constant to a readable label; any type not listed here falls through to
     * an empty string.
     */
    public static String getScanType(int type) {
        String result = "";
        if (type == HmsScan.QRCODE_SCAN_TYPE) {
            result = "QR code";
        } else if (type == HmsScan.AZTEC_SCAN_TYPE) {
            result = "AZTEC code";
        } else if (type == HmsScan.DATAMATRIX_SCAN_TYPE) {
            result = "DATAMATRIX code";
        } else if (type == HmsScan.PDF417_SCAN_TYPE) {
            result = "PDF417 code";
        } else if (type == HmsScan.CODE93_SCAN_TYPE) {
            result = "CODE93";
        } else if (type == HmsScan.CODE39_SCAN_TYPE) {
            result = "CODE39";
        } else if (type == HmsScan.CODE128_SCAN_TYPE) {
            result = "CODE128";
        } else if (type == HmsScan.EAN13_SCAN_TYPE) {
            result = "EAN13 code";
        } else if (type == HmsScan.EAN8_SCAN_TYPE) {
            result = "EAN8 code";
        } else if (type == HmsScan.ITF14_SCAN_TYPE) {
            result = "ITF14 code";
        } else if (type == HmsScan.UPCCODE_A_SCAN_TYPE) {
            result = "UPCCODE_A";
        } else if (type == HmsScan.UPCCODE_E_SCAN_TYPE) {
            result = "UPCCODE_E";
        } else if (type == HmsScan.CODABAR_SCAN_TYPE) {
            result = "CODABAR";
        }
        return result;
    }
}
