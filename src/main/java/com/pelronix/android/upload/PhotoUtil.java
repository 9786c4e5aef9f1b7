package com.pelronix.android.upload;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pelronix.android.R;
import com.pelronix.android.constant.ICallback;
import com.pelronix.android.constant.RequestCodeDefine;
import com.pelronix.android.util.ImageUtil;

import java.io.File;

/**
 * Holds one pending photo request in static fields. initial must be called with the activity
 * before any other method, and each new request overwrites uploadData and photoUri. Request codes
 * are TAKE_PHOTO for the camera, TAKE_PHOTO2 for openCamera2, CHOOSE_PHOTO for the album and
 * CAMERA_PERMISSION for the permission prompt.
 */
public class PhotoUtil {
    public static UploadData uploadData;
    private static Uri photoUri;

    private static final String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA}; // 所需权限
    private static AppCompatActivity activity; // Activity上下文
    private static boolean album; // 权限通过后打开相册而不是相机

    // 初始化
    public static void initial(AppCompatActivity activity){
        PhotoUtil.activity = activity;
    }

    public static Uri getPhotoUri() {
        return photoUri;
    }

    // 提供“拍照”和“从手机相册选择”两个选项
    public static void choosePhoto(UploadData uploadData) {
        PhotoUtil.uploadData = uploadData;
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // The window is still set up even when the dialog is not shown.
        if (!activity.isFinishing()) dialog.show();
        Window window = dialog.getWindow();

        window.getDecorView().setPadding(0,0,0,50);
        window.setContentView(R.layout.photo_select);
        // Full screen width and content height, pinned to the bottom.
        window.setLayout(window.getContext().getResources().getDisplayMetrics().widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);

        window.findViewById(R.id.photo_btn_take).setOnClickListener(new View.OnClickListener() {        // 打开照相
            @Override
            public void onClick(View v) {
                dialog.cancel();
                album = false;

                if (checkPermission()) openCamera();
            }
        });
        window.findViewById(R.id.photo_btn_image).setOnClickListener(new View.OnClickListener() {        // 打开相册
            @Override
            public void onClick(View v) {
                dialog.cancel();
                album = true;

                if (checkPermission()) openAlbum();
            }
        });
        window.findViewById(R.id.photo_btn_cancel).setOnClickListener(new View.OnClickListener() {        // 点击“取消”按钮
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    // 直接拍摄照片
    public static void takePhoto(UploadData uploadData) {
        PhotoUtil.uploadData = uploadData;
        album = false;
        if (checkPermission()) openCamera();
    }

    /**
     * Returns false after asking for the camera permission; the answer arrives later in
     * onRequestPermissionsResult under CAMERA_PERMISSION.
     */
    private static boolean checkPermission() {
        //兼容Android6.0及以上
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity, PERMISSIONS, RequestCodeDefine.CAMERA_PERMISSION);
            return false;
        }
        return true;
    }

    public static void openCamera() {
        try {
            //启动相机程序
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            // An empty MediaStore row is inserted first so the camera writes the full-size image
            // to photoUri. The returned intent then carries no image, which is why case TAKE_PHOTO reads
            // photoUri instead of data.
            photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            activity.startActivityForResult(intent, RequestCodeDefine.TAKE_PHOTO);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openCamera2() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            ContentValues values = new ContentValues();
            photoUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            activity.startActivityForResult(intent, RequestCodeDefine.TAKE_PHOTO2);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, RequestCodeDefine.CHOOSE_PHOTO);
    }

    /**
     * Only CAMERA_PERMISSION is handled here: a denial finishes the activity and a grant opens the album or
     * the camera, whichever was chosen; a cancelled prompt (no results) does nothing.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RequestCodeDefine.CAMERA_PERMISSION && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                activity.finish();
            }
            else if (album) {
                openAlbum();
            }
            else {
                openCamera();
            }
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only TAKE_PHOTO and CHOOSE_PHOTO start an upload; any other code is ignored.
        switch (requestCode) {
            case RequestCodeDefine.TAKE_PHOTO:
                // 取消拍照：删除预先插入的空媒体记录，不上传
                if (resultCode != AppCompatActivity.RESULT_OK) {
                    activity.getContentResolver().delete(photoUri, null, null);
                    break;
                }
                try {
                    File file = ImageUtil.bitmapCompress(photoUri, uploadData.getOptions());
                    uploadData.setUploadFile(file);
                    // The compressed file is a temporary copy and is deleted once the upload
                    // reports back, whatever the content.
                    class Closure implements ICallback {
                        @Override
                        public void callback(String content) {
                            file.delete();
                        }
                    }
                    UploadUtil.uploadImage(uploadData, new Closure());
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RequestCodeDefine.CHOOSE_PHOTO:
                try {
                    // The album returns the picked image's uri in data, not in photoUri.
                    File file = ImageUtil.bitmapCompress(data.getData(), uploadData.getOptions());
                    uploadData.setUploadFile(file);
                    class Closure implements ICallback {
                        @Override
                        public void callback(String content) {
                            file.delete();
                        }
                    }
                    UploadUtil.uploadImage(uploadData, new Closure());
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
                break;
        }
    }
}
