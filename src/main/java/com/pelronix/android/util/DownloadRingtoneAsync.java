/*
 * Obtains a ringtone in the background, where params[0] is the download URL and params[1] the file
 * name. If that name already exists in the public Music directory, it returns a file Uri for it.
 * Otherwise it downloads the whole body into memory, inserts a new audio entry with that name into
 * MediaStore, writes the bytes there and returns the content Uri. onPostExecute only logs the
 * outcome. A null result means an empty URL, a failed download or a failed insert.
 */
package com.pelronix.android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRingtoneAsync extends AsyncTask<String, String, Uri> {
    private static String TAG = "vovo";

    @Override
    protected Uri doInBackground(String... params) {
        // Both parameters are required; passing fewer than two throws
        // ArrayIndexOutOfBoundsException.
        String ringtoneUrl = params[0];
        String ringtoneFileName = params[1];

        if (TextUtils.isEmpty(ringtoneUrl)) {
            return null;
        }
        File ringtoneFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), ringtoneFileName);
        // 检查本地是否有对应的铃声文件

        if (ringtoneFile.exists()) {
            // 本地已存在铃声文件，返回铃声文件的 URI
            Log.d(TAG, "本地已存在铃声 " + ringtoneFileName);
            return getLocalRingtoneUri(ringtoneFile);
        } else {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(ringtoneUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // The whole response is buffered before anything is written, so a failed read
                // creates no MediaStore entry.
                byte[] ringtoneData = downloadRingtone(connection);
                if (ringtoneData != null) {
                    ContentValues values = new ContentValues();
                    ContentResolver resolver = CommonUtil.getMainActivity().getContentResolver();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, ringtoneFileName);
                    // The MIME type is fixed, whatever content the URL actually serves.
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
                    Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                    // A null Uri from insert falls through to the null return below without
                    // writing.
                    if (uri != null) {
                        OutputStream os = resolver.openOutputStream(uri);
                        try {
                            os.write(ringtoneData);
                        } finally {
                            os.close();
                        }

                        // 铃声下载完成，返回下载后的铃声文件的 URI
                        return uri;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, including the early return of the new Uri and the exception
                // path.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri result) {
        if (result != null) {
            // 铃声下载完成，可以进行相应的处理
            Log.d(TAG, "铃声下载完成，URI: " + result);
        } else {
            // 铃声下载失败
            Log.e(TAG, "铃声下载失败");
        }
    }

    /**
     * Reads the response stream in 1024-byte chunks until end of stream and returns all bytes, or
     * null on any read error. The finally block closes the stream on that error path as well.
     */
    private byte[] downloadRingtone(HttpURLConnection connection) {
        InputStream input = null;
        try {
            input = connection.getInputStream();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }

            input.close();

            return output.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 读取失败时也关闭输入流
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    private boolean isLocalRingtoneAvailable(String ringtoneFileName) {
        File ringtoneFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), ringtoneFileName);
        return ringtoneFile.exists();
    }

    private Uri getLocalRingtoneUri(File ringtoneFile) {
        return Uri.fromFile(ringtoneFile);
    }
}
