package com.pelronix.android.util;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtil {

    /**
     * 分享本地文件，路径须在FileProvider配置的目录下
     */
    public static void shareToFriend(String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(CommonUtil.getMainActivity(), "com.pelronix.android.fileprovider", file);
        shareToFriend(uri, "*/*", file.getName());
    }

    public static void shareToFriend(Uri uri, String type, String name) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        CommonUtil.getMainActivity().startActivity(Intent.createChooser(intent, name));
    }
}
