package com.pelronix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.pelronix.android.model.BaseCallModel;
import com.pelronix.android.util.JsonUtil;
import com.pelronix.stubs.FileServer;
import com.pelronix.stubs.NotifyServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The run command: starts the app in its host, Robolectric (the phone's part is AppTestBase), with the stand-in
 * servers on localhost (file server 8090, notify server 8091), then plays the page's part: hands each line of the
 * file named by -Dcalls to the bridge and prints what the app sends back, opens and shows.
 * mvn test -Dtest=AppRun -Dcalls=example/calls.jsonl
 */
public class AppRun extends AppTestBase {

    private int pageShown;
    private int notificationsShown;
    private AlertDialog dialogShown;

    @Test
    public void run() throws Exception {
        FileServer files = new FileServer(8090, new File("target/uploads"), new File("example"));
        NotifyServer notify = new NotifyServer(8091);
        files.start();
        notify.start();
        try {
            // pages load from here on: the app tells each loaded page its version
            shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
            for (String line : Files.readAllLines(Paths.get(System.getProperty("calls", "example/calls.jsonl")))) {
                if (line.isBlank()) {
                    continue;
                }
                System.out.println("page -> app: " + line);
                String requestId = JsonUtil.fromJson(line, BaseCallModel.class).getRequestId();
                call(line);
                for (int i = 0; i < (requestId == null ? 10 : 250) && !answered(requestId); i++) {
                    Thread.sleep(20);
                    idle();
                }
                show();
            }
        } finally {
            files.stop();
            notify.stop();
        }
    }

    private boolean answered(String requestId) {
        for (String script : scripts.subList(pageShown, scripts.size())) {
            if (script.contains("\"requestId\":\"" + requestId + "\"")) {
                return true;
            }
        }
        return false;
    }

    private void show() {
        int evaluated = scripts.size();
        for (String script : scripts.subList(pageShown, evaluated)) {
            System.out.println("app -> page: " + script);
        }
        pageShown = evaluated;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            System.out.println("app opens: " + intent.toUri(0));
        }
        List<Notification> notifications = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        for (Notification n : notifications.subList(notificationsShown, notifications.size())) {
            System.out.println("app notifies: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        notificationsShown = notifications.size();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog != dialogShown) {
            System.out.println("app shows dialog: " + shadowOf(dialog).getMessage());
            dialogShown = dialog;
        }
    }
}
