/*
 * Drives the page's calls end to end on Robolectric: each test sends a call's JSON as the page
 * would and checks what the app leaves behind, in started intents, the content resolver, the
 * activity or a local FileServer, and, where the call answers, the BaseCallModel the page
 * receives. Calls that fetch or upload point at a FileServer on a free port under a temporary
 * folder. Image calls get real PNG bytes made with ImageIO, and camera and album results are fed
 * back through the shadow activity.
 */
package com.pelronix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelronix.android.constant.DictionaryDefine.SystemDefine;
import com.pelronix.android.jscall.JSCallWebViewUtil;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.stubs.FileServer;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import javax.imageio.ImageIO;

/** The page's calls that go through HttpUtil, ShareUtil, UIUtil, AppBatteryActivityUtil and UploadUtil. */
public class UtilityCallsTest extends AppTestBase {

    /**
     * A fresh folder per test, holding the files a FileServer serves and the store it saves
     * uploads into.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clears scripts before the call, so the answer awaited for modular is this call's and not one
     * left by an earlier call.
     */
    private BaseCallModel ask(String json, String modular) throws InterruptedException {
        scripts.clear();
        call(json);
        return awaitPage(modular);
    }

    /**
     * An 80x60 RGB image encoded as PNG, giving genuine image bytes to decode and to compare byte
     * for byte.
     */
    private static byte[] png() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /** the ACTION_SEND inside the chooser the app started */
    private Intent sharedIntent() {
        // Shares go out wrapped in a chooser, so the chooser is checked first and the ACTION_SEND
        // is taken from its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void reqUrlAnswersTheBodyInBase64OrNoResultWhenTheFetchFails() throws Exception {
        // Non-ASCII text makes the base64 round trip prove the bytes come back unchanged, decoded
        // here as UTF-8.
        Files.write(new File(folder.getRoot(), "page.txt").toPath(), "hello 世界".getBytes(StandardCharsets.UTF_8));
        FileServer server = new FileServer(0, folder.newFolder("store"), folder.getRoot());
        server.start();
        try {
            BaseCallModel answer = ask("{\"modular\":\"reqUrl\",\"requestId\":\"h1\",\"data\":\"" + server.getBaseUrl() + "/page.txt\"}", "reqUrl");
            assertEquals("h1", answer.getRequestId());
            assertEquals("base64", answer.getParam());
            assertEquals("hello 世界", new String(Base64.getDecoder().decode((String) answer.getResult()), StandardCharsets.UTF_8));

            // FileServer answers 404 for a file that is not there; the page still gets an answer
            // carrying its requestId, with a null result.
            answer = ask("{\"modular\":\"reqUrl\",\"requestId\":\"h2\",\"data\":\"" + server.getBaseUrl() + "/missing.txt\"}", "reqUrl");
            assertEquals("h2", answer.getRequestId());
            assertNull(answer.getResult());
        } finally {
            server.stop();
        }
    }

    @Test
    public void exportExcelWritesTheRowsAndSharesThemButRefusesANameOutsideDocuments() throws Exception {
        String export = "{\"modular\":\"exportExcel\",\"data\":{\"fileName\":\"%s\",\"columns\":[{\"name\":\"dish\",\"title\":\"Dish\",\"cLength\":10},"
                + "{\"name\":\"qty\",\"title\":\"Qty\",\"type\":\"number\",\"cLength\":5}],\"dataList\":[{\"dish\":\"Noodles\",\"qty\":2}]}}";
        // Row 0 holds the column titles and row 1 the first data row; qty is typed number, so 2 is
        // a numeric cell and reads back as 2.0.
        call(String.format(export, "orders"));
        Uri stream = sharedIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.pelronix.android.fileprovider", stream.getAuthority());
        assertEquals("orders.xlsx", stream.getLastPathSegment());
        File documents = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        try (XSSFWorkbook book = new XSSFWorkbook(new File(documents, "orders.xlsx"))) {
            Sheet sheet = book.getSheetAt(0);
            assertEquals("Dish", sheet.getRow(0).getCell(0).getStringCellValue());
            assertEquals("Noodles", sheet.getRow(1).getCell(0).getStringCellValue());
            assertEquals(2.0, sheet.getRow(1).getCell(1).getNumericCellValue(), 0);
        }

        // A name that climbs out of the documents folder starts no share and writes no file there.
        call(String.format(export, "../../escaped"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(documents, "../../escaped.xlsx").exists());
    }

    @Test
    public void eTicketSavesTheImageToTheGalleryAndSharesIt() throws Exception {
        byte[] image = png();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // the shadow resolver numbers its inserts from 1
        Uri expected = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Whatever the app writes to that URI lands in saved, so the gallery copy can be compared
        // with the PNG sent.
        resolver.registerOutputStream(expected, saved);
        call("{\"modular\":\"eTicket\",\"data\":{\"name\":\"ticket-7\",\"data\":\"data:image/png;base64," + Base64.getEncoder().encodeToString(image) + "\"}}");
        assertEquals("ticket-7", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        // Equal bytes show the data URL's prefix was stripped and the image stored exactly as
        // sent.
        assertArrayEquals(image, saved.toByteArray());
        Intent send = sharedIntent();
        assertEquals("image/*", send.getType());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void setStatusBarColorColoursTheBarFromTheBridgeThread() throws Exception {
        // The call runs on a thread of its own, as it would from the WebView bridge; after join,
        // idle() lets work posted to the main thread run before the colour is read.
        Thread bridge = new Thread(() -> JSCallWebViewUtil.jsCall("{\"modular\":\"setStatusBarColor\",\"data\":{\"color\":{\"red\":10,\"green\":20,\"blue\":30}}}"));
        bridge.start();
        bridge.join();
        idle();
        assertEquals(Color.rgb(10, 20, 30), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void backgroundRunAsksOnlyWhenNotExempt() {
        // The shadow PowerManager starts with no exemption, so the app asks for one with a
        // package: URI naming itself.
        call("{\"modular\":\"backgroundRun\"}");
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.getAction());
        assertEquals("package:" + activity.getPackageName(), ask.getDataString());

        // Once the package is exempt, the same call starts nothing.
        shadowOf(activity.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        call("{\"modular\":\"backgroundRun\"}");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The first %s is the modular, takePhoto or chooseImage, and the second is the requestId.
     */
    private static final String PHOTO = "{\"modular\":\"%s\",\"requestId\":\"%s\",\"data\":{\"fileName\":\"dish.jpg\",\"uploadType\":\"goods\","
            + "\"merchantId\":\"m1\",\"thumbList\":[{\"width\":20,\"height\":20}],\"options\":{\"maxWidth\":40,\"quality\":0.8}}}";

    /** hands the picture back as the camera or album would, then waits for the page's answer and the temp file's removal */
    private BaseCallModel pictureBack(Intent data, Uri picture, String modular) throws Exception {
        // Takes the request the app started for result, registers PNG bytes at the URI the picture
        // will be read from, and only then answers with RESULT_OK.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        BaseCallModel answer = awaitPage(modular);
        File temp = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Temp");
        // An empty Temp shows the upload's temporary copy is gone before the test goes on, so the
        // next call starts with an empty folder.
        NotifyTest.await(() -> temp.list().length == 0);
        return answer;
    }

    @Test
    public void takePhotoUploadsTheCameraPictureAndAnswersTheServersReply() throws Exception {
        File store = folder.newFolder("store");
        FileServer server = new FileServer(0, store, folder.getRoot());
        server.start();
        try {
            // uploadHost is a static field, so uploads from here on go to this FileServer.
            SystemDefine.uploadHost = server.getBaseUrl();
            call(String.format(PHOTO, "takePhoto", "p1"));
            // The camera returns no data, so the picture is read from the first gallery insert,
            // which the shadow resolver numbers 1.
            Uri photo = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
            BaseCallModel answer = pictureBack(null, photo, "takePhoto");
            assertEquals("p1", answer.getRequestId());
            assertEquals("success", answer.getCode());
            JsonObject result = JsonParser.parseString(JsonUtil.toJson(answer.getResult())).getAsJsonObject();
            assertEquals("dish.jpg", result.get("name").getAsString());
            File[] stored = store.listFiles();
            assertEquals(1, stored.length);
            // FileServer reports the stored byte count as size, so it must equal the single stored
            // file's length.
            assertEquals(stored[0].length(), result.get("size").getAsLong());
        } finally {
            server.stop();
        }

        // nothing listens there: the page still hears, with code error
        SystemDefine.uploadHost = "http://127.0.0.1:1";
        // Cleared so awaitPage cannot pick up the p1 answer; this photo is the second insert,
        // hence id 2.
        scripts.clear();
        call(String.format(PHOTO, "takePhoto", "p2"));
        BaseCallModel failed = pictureBack(null, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2), "takePhoto");
        assertEquals("p2", failed.getRequestId());
        assertEquals("error", failed.getCode());
    }

    @Test
    public void albumChosenBeforeTheCameraPermissionOpensTheAlbumOnceGranted() {
        // Camera permission is denied, so choosing the album has to go through the permission
        // prompt first.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        call(String.format(PHOTO, "chooseImage", "c2"));
        ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.photo_btn_image).performClick();
        // the permission prompt, not the album
        assertEquals(104, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // a cancelled prompt answers no results and changes nothing
        activity.onRequestPermissionsResult(104, new String[0], new int[0]);
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // A grant for the same request code goes on to open the album with ACTION_GET_CONTENT.
        activity.onRequestPermissionsResult(104, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void chooseImageFromTheAlbumUploadsThePickedPicture() throws Exception {
        File store = folder.newFolder("store");
        FileServer server = new FileServer(0, store, folder.getRoot());
        server.start();
        try {
            SystemDefine.uploadHost = server.getBaseUrl();
            call(String.format(PHOTO, "chooseImage", "c1"));
            // The album's answer carries the picked URI as its data, and that same URI is where
            // the picture's bytes are registered.
            ShadowDialog.getLatestDialog().getWindow().findViewById(R.id.photo_btn_image).performClick();
            Uri picked = Uri.parse("content://media/external/images/media/42");
            BaseCallModel answer = pictureBack(new Intent().setData(picked), picked, "chooseImage");
            assertEquals("c1", answer.getRequestId());
            assertEquals("success", answer.getCode());
            assertEquals(1, store.listFiles().length);
        } finally {
            server.stop();
        }
    }
}
