/*
 * Runs the notify socket end to end. A local NotifyServer is reached by pointing wsHost at its
 * port with hostConfig, and setUserInfo calls then open, close and reopen the socket while pushed
 * messages are checked as notifications. Two more tests check that destroying NotifyService ends
 * its worker looper, and that downLoadMsgMp3 writes a sound through the content resolver only when
 * the download succeeds. The work runs on other threads, so await polls its condition while idling
 * the main looper.
 */
package com.pelronix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentUris;
import android.os.Looper;
import android.provider.MediaStore;

import com.pelronix.android.constant.DictionaryDefine.SystemDefine;
import com.pelronix.android.message.PushMessageUtil;
import com.pelronix.android.service.NotifyService;
import com.pelronix.stubs.FileServer;
import com.pelronix.stubs.NotifyServer;

import org.java_websocket.WebSocket;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The notify socket through setUserInfo, and downLoadMsgMp3, against the stand-in servers. */
public class NotifyTest extends AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Polls up to 500 times, 20 ms apart, which is about ten seconds plus idling. Each round idles
     * first so that work posted to the main thread can run. The final assert fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pushedMessageBecomesNotificationHeartbeatDoesNot() throws Exception {
        // Counts down on the first heartApp message the server receives; super keeps the server's
        // own handling of every message.
        CountDownLatch heartAnswered = new CountDownLatch(1);
        NotifyServer server = new NotifyServer(0) {
            @Override
            public void onMessage(WebSocket conn, String message) {
                super.onMessage(conn, message);
                if (message.contains("heartApp")) {
                    heartAnswered.countDown();
                }
            }
        };
        server.start();
        try {
            // Only wsHost has to reach the server; the server's port is read back with getPort
            // after start.
            call("{\"modular\":\"hostConfig\",\"data\":{\"appHost\":\"http://127.0.0.1:1/\",\"wsHost\":\"ws://127.0.0.1:" + server.getPort() + "\"}}");
            // A short heart interval makes a heartApp message reach the server well inside the
            // ten-second latch wait.
            MainActivity.notifyService.getNotifyClient().setHeartTime(100);
            String user = "{\"modular\":\"setUserInfo\",\"requestId\":\"u1\",\"data\":{\"clientId\":\"c1\",\"merchantId\":\"m1\",\"loginType\":1,\"isWsNotify\":%s}}";
            // The %s fills isWsNotify: true opens the socket and registers it under merchantId m1.
            call(String.format(user, true));
            assertEquals("u1", awaitPage("setUserInfo").getRequestId());
            await(() -> server.getClients().containsValue("m1"));
            assertTrue(heartAnswered.await(10, TimeUnit.SECONDS));
            // the reply reaches the app at once; it must not start a notification (which first wakes the screen)
            Thread.sleep(500);
            // A notification first takes a wake lock, so no wake lock proves the heartbeat reply
            // posted none.
            assertNull(ShadowPowerManager.getLatestWakeLock());

            // With one client registered, push reports 1.
            assertEquals(1, server.push("{\"ticker\":\"t\",\"content\":{\"title\":\"New order\",\"text\":\"Table 5\"},\"sound\":\"order\"}"));
            NotificationManager manager = activity.getSystemService(NotificationManager.class);
            await(() -> !shadowOf(manager).getAllNotifications().isEmpty());
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            assertEquals(1, posted.size());
            assertEquals("New order", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Table 5", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
            // A message that names no channel is posted on PushMessageUtil.CHANNEL_ID.
            assertEquals(PushMessageUtil.CHANNEL_ID, posted.get(0).getChannelId());
            // the screen was woken, and the lock screen is back
            KeyguardManager keyguard = activity.getSystemService(KeyguardManager.class);
            assertTrue(((ShadowKeyguardManager.ShadowKeyguardLock) Shadow.extract(keyguard.newKeyguardLock("test"))).isEnabled());
            // a message that names the accept channel goes there
            server.push("{\"ticker\":\"t\",\"channelId\":\"vovo_notification_accept\",\"content\":{\"title\":\"Accepted\"},\"sound\":\"msg\"}");
            // Waits until the first notification the shadow lists carries the new title, then
            // checks that it used the channel the message named.
            await(() -> "Accepted".equals(shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE)));
            assertEquals("vovo_notification_accept", shadowOf(manager).getAllNotifications().get(0).getChannelId());

            // isWsNotify false closes the socket, so the server ends up with no connections.
            call(String.format(user, false));
            await(() -> server.getConnections().isEmpty());
            // and opens again
            call(String.format(user, true));
            await(() -> server.getClients().containsValue("m1"));
            // another merchant clears the old connection and registers on a new one, the only one
            WebSocket old = server.getClients().keySet().iterator().next();
            call(String.format(user.replace("m1", "m2"), true));
            await(() -> server.getClients().containsValue("m2"));
            // The pause gives a stray reconnect of the old client time to appear before the
            // connections are counted.
            Thread.sleep(500);
            assertEquals(1, server.getConnections().size());
            assertFalse(server.getConnections().contains(old));
            // and only the new heart thread still beats
            long hearts = Thread.getAllStackTraces().values().stream()
                    .filter(stack -> Arrays.stream(stack).anyMatch(frame -> frame.getMethodName().equals("HeartThread"))).count();
            assertEquals(1, hearts);
        } finally {
            // The server is stopped even when an assert fails, so its port and threads do not
            // outlive the test.
            server.stop();
        }
    }

    @Test
    public void destroyedNotifyServiceEndsItsWorkerThread() throws Exception {
        NotifyService service = MainActivity.notifyService;
        // mServiceLooper is private, so the worker's looper is read by reflection before onDestroy
        // clears the service's state.
        Looper worker = ReflectionHelpers.getField(service, "mServiceLooper");
        service.onDestroy();
        // The join is bounded at five seconds, so a worker that never ends fails the next assert
        // instead of hanging the run.
        worker.getThread().join(5000);
        assertFalse(worker.getThread().isAlive());
        // onDestroy also drops the notify client.
        assertNull(service.getNotifyClient());
    }

    @Test
    public void downLoadMsgMp3SavesTheSoundThroughMediaStoreOrNothing() throws Exception {
        // Five known bytes that the saved stream must match exactly.
        byte[] sound = {1, 2, 3, 4, 5};
        Files.write(new File(folder.getRoot(), "msg.mp3").toPath(), sound);
        // The server serves folder's root, where msg.mp3 was just written.
        FileServer server = new FileServer(0, folder.newFolder("store"), folder.getRoot());
        server.start();
        // msgMp3Url is a shared static, so its old value is restored in the finally block.
        String url = SystemDefine.msgMp3Url;
        try {
            ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
            SystemDefine.msgMp3Url = server.getBaseUrl() + "/missing.mp3";
            call("{\"modular\":\"downLoadMsgMp3\"}");
            // Each finished download, failed or not, logs once under "vovo", so the log count
            // marks completion: one after the missing file, two after the good one.
            await(() -> ShadowLog.getLogsForTag("vovo").size() == 1);
            assertTrue(resolver.getInsertStatements().isEmpty());

            ByteArrayOutputStream saved = new ByteArrayOutputStream();
            // the shadow resolver numbers its inserts from 1
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1), saved);
            SystemDefine.msgMp3Url = server.getBaseUrl() + "/msg.mp3";
            call("{\"modular\":\"downLoadMsgMp3\"}");
            await(() -> ShadowLog.getLogsForTag("vovo").size() == 2);
            // Exactly one insert, named msg.mp3, and the bytes streamed through it equal the
            // served file.
            assertEquals(1, resolver.getInsertStatements().size());
            assertEquals("msg.mp3", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            assertArrayEquals(sound, saved.toByteArray());
        } finally {
            SystemDefine.msgMp3Url = url;
            server.stop();
        }
    }
}
