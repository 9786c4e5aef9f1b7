package com.pelronix.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pelronix.android.databinding.ActivityUpgradeBinding;
import com.pelronix.android.databinding.DownloadDialogBinding;
import com.pelronix.android.databinding.ErrorDialogBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 从服务器下载新版本 APK 并打开安装界面
 */
public class UpgradeFromServeActivity extends AppCompatActivity {

    /**
     * 下载地址，由 upgrade 调用设置
     */
    public static String downloadUrl;

    private AlertDialog downloadDialog;
    private DownloadDialogBinding dialogBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUpgradeBinding binding = ActivityUpgradeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        dialogBinding = DownloadDialogBinding.inflate(getLayoutInflater());
        downloadDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).setCancelable(false).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        final File apk = new File(getFilesDir(), "upgrade.apk");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
            int total = conn.getContentLength();
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = conn.getInputStream();
                out = new FileOutputStream(apk);
                byte[] buffer = new byte[8192];
                long done = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // 长度未知时不显示进度
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialogBinding.progress.setProgress(percent);
                            dialogBinding.txtMsg.setText(percent + "%");
                        }
                    });
                }
            } finally {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                conn.disconnect();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadDialog.dismiss();
                    install(apk);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadDialog.dismiss();
                    ErrorDialogBinding errorBinding = ErrorDialogBinding.inflate(getLayoutInflater());
                    new AlertDialog.Builder(UpgradeFromServeActivity.this).setView(errorBinding.getRoot())
                            .setPositiveButton(R.string.confirm, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            }).show();
                }
            });
        }
    }

    /**
     * 打开安装界面
     */
    private void install(File apk) {
        Uri uri = FileProvider.getUriForFile(this, "com.pelronix.android.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
        finish();
    }
}
