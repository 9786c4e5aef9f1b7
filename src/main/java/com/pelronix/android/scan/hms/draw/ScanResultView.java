package com.pelronix.android.scan.hms.draw;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码结果绘制层，activity_common 布局使用
 */
public class ScanResultView extends View {

    public ScanResultView(Context context) {
        super(context);
    }

    public ScanResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
