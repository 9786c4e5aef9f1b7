/*
 * Image helpers for storage and decoding. They compress a bitmap or a MediaStore image to a
 * timestamped temporary JPEG, with optional downscaling to a maximum width. They also save a
 * base64 PNG string as a new MediaStore image. The decode methods pick a power-of-two sample size
 * from the image bounds before loading pixels. Storage methods use the activity from CommonUtil
 * and return null instead of throwing.
 */
package com.pelronix.android.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.pelronix.android.upload.UploadData;
import com.pelronix.common.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

public class ImageUtil {

    /**
     * The bitmap that gets encoded is recycled afterwards. When no scaling applies, that is the
     * passed bitmap itself, so the caller should not reuse it.
     */
    public static File bitmapCompress(Bitmap bitmap, UploadData.Options options) {
        return _bitmapCompress(bitmap, options);
    }

    /**
     * Loads the full image from the content Uri, compresses it and then recycles the loaded
     * bitmap. Returns null on an IOException while loading.
     */
    public static File bitmapCompress(Uri uri, UploadData.Options options) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(CommonUtil.getMainActivity().getContentResolver(), uri);
            File file = _bitmapCompress(bitmap, options);
            bitmap.recycle();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static File _bitmapCompress(Bitmap bitmap, UploadData.Options options) {
        File compressFile;
        OutputStream outputStream = null;
        try {
            // Each call creates a new file under Documents/Temp in the app's external files
            // directory, named by the current millisecond, so calls in the same millisecond share
            // one name.
            compressFile = FileUtil.createFile(CommonUtil.getMainActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/Temp/" + System.currentTimeMillis() + ".jpg");
            outputStream = new FileOutputStream(compressFile.getPath());
            // Quality defaults to 100, and the quality option is a fraction, so 0.8 becomes 80.
            int quality = 100;
            if (options.getMaxWidth() != null) {
                bitmap = imageZoom(bitmap, options.getMaxWidth());
            }
            if (options.getQuality() != null) {
                quality = (int) (options.getQuality() * 100.0F);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            bitmap.recycle();
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // 压缩失败时也关闭文件
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return compressFile;
    }

    /**
     * Scales both axes by fixedWidth / width, with filtering, to keep the aspect ratio. Example:
     * 2000x1500 with fixedWidth 1000 gives a factor of 0.5 and a 1000x750 bitmap. Returns the same
     * object when the image is already narrow enough.
     */
    public static Bitmap imageZoom(Bitmap bitmap, int fixedWidth) {
        if (bitmap.getWidth() <= fixedWidth) {
            return bitmap;
        }
        float scaleWidth = (float) fixedWidth / bitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleWidth);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Returns null for an empty string, invalid base64 or any write failure. Spaces are turned
     * back into plus signs, and the PNG data-URL prefix is stripped before decoding. An empty
     * fileName becomes the current millisecond count, and the entry is always stored as image/png.
     */
    public static Uri base64ToImage(String base64Str, String fileName) {

        if (TextUtils.isEmpty(base64Str)) {
            return null;
        }
        Base64.Decoder decoder = Base64.getDecoder();
        base64Str = base64Str.replaceAll(" ", "+").replace("data:image/png;base64,", "");
        OutputStream os = null;
        try {
            byte[] bytes = decoder.decode(base64Str);
            for (int i = 0; i < bytes.length; ++i) {
                if (bytes[i] < 0) {// 调整异常数据
                    bytes[i] += 256;
                }
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
            ContentValues values = new ContentValues();
            ContentResolver resolver = CommonUtil.getMainActivity().getContentResolver();
            values.put(MediaStore.Images.Media.TITLE, fileName);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            os = CommonUtil.getMainActivity().getContentResolver().openOutputStream(uri, "rw");
            os.write(bytes);
            os.flush();
            os.close();
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // 写入失败时也关闭流
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes twice. The first pass, with inJustDecodeBounds set, only fills outWidth and
     * outHeight. The second decodes the pixels at the computed sample size, so the image is never
     * loaded at full size.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {

        // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Same two-pass decode as the resource version, reading from a file path.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(pathName, options);
    }

    /**
     * Same two-pass decode, reading only the first length bytes of data.
     */
    public static Bitmap decodeSampledBitmap(byte[] data, int length, int reqWidth, int reqHeight) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, length, options);
    }

    /**
     * Doubles the sample size while half of each source dimension, divided by it, stays at or
     * above the request, so the result is never smaller than requested. Example: 4000x3000 with a
     * 1000x1000 request gives halves of 2000 and 1500; size 1 passes, at 2 1500/2 = 750 fails, so
     * the result is 2. Returns 1 when the image already fits.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        // 源图片的高度和宽度
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = height / 2;
            int widthRatio = width / 2;
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            while ((heightRatio / inSampleSize) >= reqHeight
                    && (widthRatio / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
