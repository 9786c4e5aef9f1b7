/*
 * Starts a barcode scan through the ZXing IntentIntegrator and reports the result as JSON to a
 * stored callback. capture saves the callback and launches the scan from the activity held by
 * CommonUtil, so CommonUtil.initial must have run first. The host activity must forward its
 * onActivityResult here. That method parses the result and passes a serialized BarCode with format
 * name and text to the callback.
 */
package com.pelronix.android.util;

import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelronix.android.CaptureActivity;
import com.pelronix.android.constant.ICallback;

import lombok.Data;

public class BarCodeCaptureUtil {

    /**
     * Shared by all scans, so a second capture before the first result replaces it, and
     * onActivityResult uses whichever callback was stored last.
     */
    public static ICallback callback;

    public BarCodeCaptureUtil() {
    }

    public static void capture(ICallback iCallback) {
        callback = iCallback;
        initScan();
    }

    public static void initScan() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(CommonUtil.getMainActivity());
        intentIntegrator.setDesiredBarcodeFormats();
        intentIntegrator.setCaptureActivity(CaptureActivity.class);
        intentIntegrator.setPrompt("");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(false);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.initiateScan();
    }

   public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A cancelled scan leaves contents null, and a foreign request code makes
            // parseActivityResult return null, so in both cases the callback is not invoked.
            if (intentResult != null && intentResult.getContents() != null) {
                BarCode barCode = new BarCode(intentResult.getFormatName(), intentResult.getContents());
                callback.callback(JsonUtil.toJson(barCode));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
   }
    @Data
    public static class BarCode {
        private String barCode;
        private String type;

        public BarCode(String type, String barCode) {
            this.barCode = barCode;
            this.type = type;
        }
    }
}
