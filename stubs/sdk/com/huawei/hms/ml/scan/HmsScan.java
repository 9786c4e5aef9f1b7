// Stand-in for HMS Scan Kit's HmsScan: a scan result (code type and value).
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan implements Parcelable {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int AZTEC_SCAN_TYPE = 2;
    public static final int DATAMATRIX_SCAN_TYPE = 3;
    public static final int PDF417_SCAN_TYPE = 4;
    public static final int CODE93_SCAN_TYPE = 5;
    public static final int CODE39_SCAN_TYPE = 6;
    public static final int CODE128_SCAN_TYPE = 7;
    public static final int EAN13_SCAN_TYPE = 8;
    public static final int EAN8_SCAN_TYPE = 9;
    public static final int ITF14_SCAN_TYPE = 10;
    public static final int UPCCODE_A_SCAN_TYPE = 11;
    public static final int UPCCODE_E_SCAN_TYPE = 12;
    public static final int CODABAR_SCAN_TYPE = 13;

    /**
     * Only the type and the value are kept and parcelled; the real HmsScan also carries other
     * details, such as corner points.
     */
    private final int scanType;
    private final String originalValue;

    public HmsScan(int scanType, String originalValue) {
        this.scanType = scanType;
        this.originalValue = originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(scanType);
        dest.writeString(originalValue);
    }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) {
            return new HmsScan(in.readInt(), in.readString());
        }

        @Override
        public HmsScan[] newArray(int size) {
            return new HmsScan[size];
        }
    };
}
