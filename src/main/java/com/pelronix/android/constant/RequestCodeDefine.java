package com.pelronix.android.constant;

/**
 * Request codes fall in two ranges, 1000–1011 and 100–104, with no value repeated. A result
 * handler can therefore tell every request apart.
 */
public class RequestCodeDefine {
    // 二维码/条形码 解码
    public final static int DECODE = 1000;
    // 二维码/条形码 编码
    public final static int GENERATE = 1001;
    public final static int CAMERA_REQ_CODE = 1002;
    // 快速集成 自定义界面
    public final static int DEFINED_CODE = 1003;
    //  快速集成 获取图片中的二维码信息
    public final static int BITMAP_CODE = 1004;
    // 多码识别 同步解码
    public final static int MULTIPROCESSOR_SYN_CODE = 1005;
    // 多码识别 异步解码
    public final static int MULTIPROCESSOR_ASYN_CODE = 1006;
    // 双码合一 同步解码
    public final static int GENERATE_CODE = 1007;

    // 快速集成 统一扫码
    public final static int REQUEST_CODE_SCAN_ONE = 1008;
    // 快速集成 自定义布局
    public final static int REQUEST_CODE_DEFINE = 1009;
    // 快速集成 统一扫码加强版
    public final static int REQUEST_CODE_SCAN_MULTI = 1010;
    /**
     * Continues the 1000 series. A new code must not reuse any value below.
     */
    public final static int REQUEST_CODE_LOCATION = 1011;

    public static final int CAMERA_PERMISSION = 104;

    //相机
    public static final int TAKE_PHOTO = 100;
    //相机
    public static final int TAKE_PHOTO2 = 101;
    //相册
    public static final int CHOOSE_PHOTO = 102;
    //扫描
    public static final int CAPTURE = 103;
}
