/*
 * Shows incoming push messages as high-priority system notifications for a shared static
 * AppCompatActivity. initial must run first: it stores the activity and registers two notification
 * channels whose sounds come from the raw resources order and msg. sendNotification checks that
 * notifications are enabled and wakes the screen. It then builds a notification on the message's
 * channel or the order channel, sets MainActivity as the tap target, posts it under a fixed id and
 * plays the message's own sound through AudioUtil.
 */
package com.pelronix.android.message;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.pelronix.android.MainActivity;
import com.pelronix.android.model.AndroidMsgModel;
import com.pelronix.android.util.AudioUtil;

public class PushMessageUtil {

    public static AppCompatActivity activity;

    /**
     * Default channel for messages without a channelId. The sound and importance of a channel are
     * fixed once it exists, so changing them here has no effect on devices where the channel was
     * already created.
     */
    public static String CHANNEL_ID = "vovo_notification_order";
    public static String CHANNEL_NAME = "订单消息";
    public static String CHANNEL_DES = "客户下单";
    /**
     * Every notification uses this same id, so each new one replaces the previous one instead of
     * stacking.
     */
    private static int notificationId = 10000;

    public static void initial(AppCompatActivity activityIn){
        activity = activityIn;

        createNotificationChannel();
        requestPermission(activity);
    }

    public static void createNotificationChannel() {

        NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);

        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        Uri sound = Uri.parse("android.resource://" + activity.getPackageName() + "/res/raw/order");
        channel.setSound(sound, null);
        notificationManager.createNotificationChannel(channel);

        // Second channel, used when a message sets channelId to exactly this id.
        NotificationChannel channelAccept = new NotificationChannel("vovo_notification_accept", "接单消息", NotificationManager.IMPORTANCE_HIGH);
        Uri soundAccept = Uri.parse("android.resource://" + activity.getPackageName() + "/res/raw/msg");
        channelAccept.setSound(soundAccept, null);
        notificationManager.createNotificationChannel(channelAccept);
    }

    public static void notificationPlay(String sound){
        AudioUtil.play(sound);
    }

    public static void sendNotification(AndroidMsgModel push) {
        if (!isNotificationEnabled()) {
            return;
        }

        PushMessageUtil.wakeUpAndUnlock(true);

        // 消息指定的渠道（如接单消息），未指定时为订单消息
        String channelId = TextUtils.isEmpty(push.getChannelId()) ? CHANNEL_ID : push.getChannelId();
        // On API 26 and above, a notification whose channel id names no created channel is not
        // shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, channelId);

        // DEFAULT_ALL and the priority apply on devices below API 26; from API 26 on, the
        // channel's importance and sound apply. The icon is looked up by name at runtime, and
        // getIdentifier returns 0 if no ic_launcher mipmap exists.
        builder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(activity.getResources().getIdentifier("ic_launcher", "mipmap", activity.getPackageName()))
                .setTicker(push.getTicker())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setNumber(1)
                .setContentTitle(push.getContent().getTitle())
                .setContentText(push.getContent().getText())
                .setContentInfo(push.getContent().getInfo());

        Intent resultIntent = new Intent(activity, MainActivity.class);
        PendingIntent resultPendingIntent;
        // From API 31 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE. Since
        // request code 0 and an identical intent are always used, all notifications share one
        // PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(activity, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = PendingIntent.getActivity(activity, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);
        }
        builder.setContentIntent(resultPendingIntent);

        NotificationManagerCompat.from(activity).notify(notificationId, builder.build());

        // The message's sound plays after the notification is posted, in addition to any channel
        // sound.
        notificationPlay(push.getSound());
    }

    public static boolean isNotificationEnabled() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(activity);
        if (!notificationManager.areNotificationsEnabled()) {
            return false;
        }

        return true;
    }

    public static void wakeUpAndUnlock(boolean b) {
        if (b) {
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            // SCREEN_BRIGHT_WAKE_LOCK combined with ACQUIRE_CAUSES_WAKEUP turns the screen on as
            // the lock is acquired.
            PowerManager.WakeLock lock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
            lock.acquire();

            KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock keyguardLock = keyguardManager.newKeyguardLock("unLock");
            // The wake lock is released right after the keyguard is disabled, and reenableKeyguard
            // then restores the lock screen, so the net effect is a screen that lights briefly.
            keyguardLock.disableKeyguard();
            lock.release();
            // 点亮屏幕后恢复锁屏，设备不能一直处于解锁状态
            keyguardLock.reenableKeyguard();
        }
    }

    private static boolean requestPermission(AppCompatActivity activity) {
        return true;
    }


}
