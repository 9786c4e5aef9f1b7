/*
 * Exercises app utilities directly rather than through page calls: opening the Excel export
 * through the file provider, bitmap compression, scaling and sampled decoding, the CommonUtil
 * checks for zero, inactive time and screen size, and FileUtil's create, read, delete and exists.
 */
package com.pelronix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Size;

import com.pelronix.android.upload.UploadData;
import com.pelronix.android.util.CommonUtil;
import com.pelronix.android.util.ImageUtil;
import com.pelronix.android.util.JsonToExcel;
import com.pelronix.android.util.SharedPreferencesUtil;
import com.pelronix.common.util.FileUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowInstrumentation;

import java.io.File;
import java.math.BigDecimal;

public class UtilTest extends AppTestBase {

    @Test
    public void excelOpensThroughTheFileProvider() {
        String path = JsonToExcel.exportToExcel("{\"fileName\":\"report\",\"columns\":[{\"name\":\"a\",\"title\":\"A\",\"cLength\":8}],\"dataList\":[{\"a\":\"x\"}]}");
        // the flags the intent carries when it is started
        int[] flags = new int[1];
        // The monitor sees the intent as it is started, so its flags are caught there; returning
        // null lets the start go on, so getNextStartedActivity still finds it.
        ShadowInstrumentation.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                flags[0] = intent.getFlags();
                return null;
            }
        });
        JsonToExcel.openExcel(path);
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.pelronix.android.fileprovider", view.getData().getAuthority());
        assertTrue(view.getData().getPath().endsWith("/report.xlsx"));
        assertEquals("application/vnd.ms-excel", view.getType());
        // The read grant is what lets the viewing app open the provider's content URI.
        assertTrue((flags[0] & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void imagesAreCompressedToTheMaxWidthAndDecodedSampled() {
        UploadData.Options options = new UploadData.Options();
        options.setMaxWidth(500);
        options.setQuality(0.8f);
        // 2000x1000 with maxWidth 500 keeps the 2:1 ratio and gives 500x250, written into a folder
        // named Temp.
        File file = ImageUtil.bitmapCompress(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), options);
        assertTrue(file.getParent().endsWith("/Temp"));
        Bitmap compressed = BitmapFactory.decodeFile(file.getPath());
        assertEquals(500, compressed.getWidth());
        assertEquals(250, compressed.getHeight());
        // 500x250 asked at 100x50 samples by 4
        assertEquals(125, ImageUtil.decodeSampledBitmap(file.getPath(), 100, 50).getWidth());
        Bitmap narrow = Bitmap.createBitmap(300, 10, Bitmap.Config.ARGB_8888);
        // Only wider images are scaled: 300 is under 500, so the very same bitmap object comes
        // back.
        assertSame(narrow, ImageUtil.imageZoom(narrow, 500));
        // Both inputs give null rather than an exception: an empty string, and data whose prefix
        // base64ToImage does not take.
        assertNull(ImageUtil.base64ToImage("", "empty"));
        assertNull(ImageUtil.base64ToImage("data:image/jpeg;base64,AAAA", "other prefix"));
    }

    @Test
    public void commonUtilRules() {
        // Null, integral zeros and both BigDecimal values count as zero here, while 7 and a double
        // 0.0 do not; each line pins one case of isZero.
        assertTrue(CommonUtil.isZero(null));
        assertTrue(CommonUtil.isZero(0L));
        assertTrue(CommonUtil.isZero((byte) 0));
        assertTrue(CommonUtil.isZero(new BigDecimal("0.00005")));
        assertTrue(CommonUtil.isZero(new BigDecimal("-3")));
        assertFalse(CommonUtil.isZero(7));
        assertFalse(CommonUtil.isZero(0.0d));

        // With nothing saved the inactive time is 0; a stamp saved in seconds, 100 seconds back,
        // gives at least 100, with 10 seconds left for the test's own run time.
        assertEquals(0, CommonUtil.getInactiveTime());
        SharedPreferencesUtil.saveString(activity, SharedPreferencesUtil.inactiveTime, String.valueOf(System.currentTimeMillis() / 1000 - 100));
        long inactive = CommonUtil.getInactiveTime();
        assertTrue(inactive >= 100 && inactive < 110);

        Size size = CommonUtil.getScreenSize();
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, size.getWidth());
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, size.getHeight());
    }

    @Test
    public void files() throws Exception {
        String dir = activity.getFilesDir() + "/box";
        assertTrue(FileUtil.create(dir + "/a.txt", "one\ntwo".getBytes()));
        // Without data, create reports false when the file is already there.
        assertFalse(FileUtil.create(dir + "/a.txt"));
        // readFile puts a line separator before every line, the first included, so "one\ntwo"
        // comes back as separator, one, separator, two.
        assertEquals(System.lineSeparator() + "one" + System.lineSeparator() + "two", FileUtil.readFile(dir + "/a.txt", "UTF-8"));
        // text in another charset is read with the one given
        assertTrue(FileUtil.create(dir + "/gbk.txt", "订单".getBytes("GBK")));
        assertEquals(System.lineSeparator() + "订单", FileUtil.readFile(dir + "/gbk.txt", "GBK"));
        // data that can't be written is not reported as saved
        assertTrue(new File(dir + "/folder").mkdirs());
        assertFalse(FileUtil.create(dir + "/folder", "x".getBytes()));
        FileUtil.createFile(dir + "/sub/b.txt");
        // deleteFolder removes the files directly in dir but leaves sub/b.txt, as the next checks
        // show; deleteFile then reports true once and false once the file is gone.
        FileUtil.deleteFolder(dir);
        assertFalse(FileUtil.exists(dir + "/a.txt"));
        assertTrue(FileUtil.exists(dir + "/sub/b.txt"));
        assertTrue(FileUtil.deleteFile(dir + "/sub/b.txt"));
        assertFalse(FileUtil.deleteFile(dir + "/sub/b.txt"));
    }
}
