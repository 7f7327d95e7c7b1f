/*
 * Stand-in for MobSDK / MobPush (com.mob, not served). Written from the app's callers (MainViewModel,
 * PushToGroundActivity, MobPushProvider, NotificationBadgeHelper, com.mob.pushsdk.fcm). There is no
 * push server here: local notifications are really posted, nothing arrives from outside.
 */
package com.mob.pushsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.mob.MobSDK;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MobPush {
    private static final String CHANNEL_ID = "mobpush_local";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<MobPushReceiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static int badgeCounts;
    private static boolean showBadge;

    private MobPush() {
    }

    public static void addPushReceiverInMain(Context context, MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    /** The id of this install, made once and kept in its preferences. */
    public static void getRegistrationId(final MobPushCallback<String> callback) {
        final Context context = MobSDK.getContext();
        MAIN.post(() -> {
            String id = null;
            if (context != null) {
                SharedPreferences sp = context.getSharedPreferences("mobpush", Context.MODE_PRIVATE);
                id = sp.getString("registration_id", null);
                if (id == null) {
                    // The id is made on the device here; the real MobPush returns the id its push
                    // service assigned, which its server can address.
                    id = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString("registration_id", id).apply();
                }
            }
            if (callback != null) {
                callback.onCallback(id);
            }
        });
    }

    /** Posts the notification at its time (now for 0) and tells the receivers; the callback hears whether it was queued. */
    public static void addLocalNotification(final MobPushLocalNotification notification, final MobPushCallback<Boolean> callback) {
        final Context context = MobSDK.getContext();
        boolean ok = context != null && notification != null;
        if (ok) {
            long delay = notification.getTimestamp() <= 0 ? 0 : Math.max(0, notification.getTimestamp() - System.currentTimeMillis());
            MAIN.postDelayed(() -> post(context, notification), delay);
        }
        final boolean result = ok;
        if (callback != null) {
            MAIN.post(() -> callback.onCallback(result));
        }
    }

    private static void post(Context context, MobPushLocalNotification n) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(n.getTitle())
                .setContentText(n.getContent())
                .setAutoCancel(true);
        if (showBadge) {
            builder.setNumber(badgeCounts);
        }
        nm.notify(n.getNotificationId(), builder.build());
        if (n.getMessageId() == null) {
            n.setMessageId(String.valueOf(n.getNotificationId()));
        }
        for (MobPushReceiver receiver : RECEIVERS) {
            receiver.onNotifyMessageReceive(context, n);
        }
    }

    public static void setBadgeCounts(int counts) {
        badgeCounts = Math.max(0, counts);
    }

    public static void setShowBadge(boolean show) {
        showBadge = show;
    }
}
