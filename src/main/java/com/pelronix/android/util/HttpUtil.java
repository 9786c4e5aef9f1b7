package com.pelronix.android.util;

import com.pelronix.android.constant.ICallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtil {

    /**
     * 在调用线程中GET请求url，内容以文本交给回调；失败时回调null
     */
    public static void getSync(String url, ICallback callback) {
        String body = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }
            input.close();
            connection.disconnect();
            body = output.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.callback(body);
    }
}
