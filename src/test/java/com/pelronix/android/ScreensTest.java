/*
 * Drives the app's screens from page calls. An upgrade downloads from a local FileServer and then
 * opens the installer or an error dialog, and an upgrade without a URL goes to the app market.
 * Each of the two scanners returns its result to a callback or to the page. Started activities are
 * read from shadows and built with Robolectric from the captured intents, and results are fed back
 * with receiveResult as the system would.
 */
package com.pelronix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.zxing.client.android.Intents;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.pelronix.android.model.BarCode;
import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.scan.hms.HmsScanUtil;
import com.pelronix.android.util.BarCodeCaptureUtil;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.stubs.FileServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ScreensTest extends AppTestBase {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns the first non-null value, idling between tries; after 500 tries, about ten seconds,
     * it gives back null, which callers then assert against.
     */
    private static <T> T await(Supplier<T> check) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            T value = check.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private Activity startUpgrade(String url) {
        call("{\"modular\":\"upgrade\",\"data\":{\"url\":\"" + url + "\"}}");
        // The upgrade call starts the activity from the application, and building it from that
        // very intent passes the URL through.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UpgradeFromServeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UpgradeFromServeActivity.class, intent).setup().get();
    }

    @Test
    public void upgradeDownloadsApkAndOpensInstaller() throws Exception {
        byte[] apk = "apk bytes".getBytes();
        Files.write(tmp.newFolder("files").toPath().resolve("app.apk"), apk);
        FileServer server = new FileServer(0, tmp.newFolder("store"), new File(tmp.getRoot(), "files"));
        server.start();
        try {
            Activity upgrade = startUpgrade(server.getBaseUrl() + "/app.apk");
            // The download runs off the main thread, so the installer intent is polled for rather
            // than read at once.
            Intent install = await(() -> shadowOf(app).getNextStartedActivity());
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is saved as upgrade.apk in the files directory and handed over through the
            // FileProvider as a content URI.
            assertEquals("content://com.pelronix.android.fileprovider/files/upgrade.apk", install.getDataString());
            // Without the read grant the installer could not open the content URI.
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertArrayEquals(apk, Files.readAllBytes(new File(upgrade.getFilesDir(), "upgrade.apk").toPath()));

            // a URL the server does not have: the error dialog replaces the download dialog, no installer
            startUpgrade(server.getBaseUrl() + "/missing.apk");
            AlertDialog error = await(() -> {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The error dialog is told apart from the download dialog by having no
                // R.id.progress view.
                return dialog != null && dialog.isShowing() && shadowOf(dialog).getView().findViewById(R.id.progress) == null ? dialog : null;
            });
            assertNotNull(error);
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            server.stop();
        }
    }

    @Test
    public void upgradeWithoutUrlOpensAppMarket() {
        // data has no url, so the upgrade goes to the market page for the package instead of
        // downloading.
        call("{\"modular\":\"upgrade\",\"data\":{}}");
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.pelronix.android", market.getDataString());
    }

    @Test
    public void captureHandsScanResultToCallback() {
        List<String> results = new ArrayList<>();
        // The callback receives each scan as BarCode JSON text.
        BarCodeCaptureUtil.capture(results::add);
        ShadowActivity main = shadowOf(activity);
        Intent scan = main.getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        capture.findViewById(R.id.goBack).performClick();
        assertTrue(capture.isFinishing());

        // A cancelled result never reaches the callback.
        main.receiveResult(scan, Activity.RESULT_CANCELED, new Intent());
        assertTrue(results.isEmpty());
        main.receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "6901234567892").putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"));
        BarCode barCode = JsonUtil.fromJson(results.get(0), BarCode.class);
        assertEquals("6901234567892", barCode.getBarCode());
        assertEquals("EAN_13", barCode.getType());
    }

    @Test
    public void scanThroughJsCallAnswersPageWithBarCode() throws Exception {
        call("{\"modular\":\"scan\",\"requestId\":\"s1\"}");
        ShadowActivity main = shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = main.getLastRequestedPermission();
        // the system answers: both permissions granted
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = main.getNextStartedActivityForResult();
        assertEquals(ScanUtil.ACTION_SCAN, scan.intent.getAction());
        assertEquals(1008, scan.requestCode);

        main.receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(HmsScanUtil.RESULT, new HmsScan(HmsScan.QRCODE_SCAN_TYPE, "hello")));
        BaseCallModel answer = awaitPage("scan");
        assertEquals("s1", answer.getRequestId());
        // The result is sent through JSON and back so that it can be read as a BarCode.
        BarCode barCode = JsonUtil.fromJson(JsonUtil.toJson(answer.getResult()), BarCode.class);
        assertEquals("hello", barCode.getBarCode());
        assertEquals("QR code", barCode.getType());
    }
}
