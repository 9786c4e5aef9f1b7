/*
 * Renders text as a QR code bitmap with ZXing and returns null when encoding throws a
 * WriterException.
 */
package com.pelronix.android.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QRCodeUtil {

    public static Bitmap generateQRCode(String data, Integer width, Integer height, Boolean transparent) {
        try {
            // A null or zero size falls back to 350 pixels. CommonUtil.isZero treats a null
            // Integer as zero, so callers may pass null for either dimension.
            width = CommonUtil.isZero(width) ? 350 : width;
            height = CommonUtil.isZero(height) ? 350 : height;
            BitMatrix bitMatrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, width, height);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            return barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
