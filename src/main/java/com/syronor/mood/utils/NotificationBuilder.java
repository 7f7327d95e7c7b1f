/*
 * Builds the notification the app posts while it runs. On Android 8.0 and later, buildNotification
 * first creates the low-importance channel if a lookup by its id finds none. It then assembles a
 * notification whose tap opens SplashActivity the way a launcher icon would. The channel is
 * created before the builder uses its id, so on newer devices the notification always has a
 * channel to post to.
 */
package com.syronor.mood.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.syronor.mood.R;
import com.syronor.mood.SplashActivity;

public final class NotificationBuilder {

    // the channel id for now playing notification
    private static final String CHANNEL_ID = "com.syronor.mood.CHANNEL_ID";
    // the context used to build the notification
    private final Context context;
    // the system notification manager
    private final NotificationManager notificationManager;

    /**
     * Looks up the NotificationManager once, so every build and channel check reuses it.
     */
    public NotificationBuilder(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * On Android 8.0 and later, IMPORTANCE_LOW on the channel decides how intrusive its
     * notifications are, and it overrides the priority set in buildNotification.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNowPlayingChannel() {
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(context.getString(R.string.social_widget));
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        notificationManager.createNotificationChannel(notificationChannel);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private boolean nowPlayingChannelExists() {
        return notificationManager.getNotificationChannel(CHANNEL_ID) != null;
    }

    /**
     * Should create a channel?
     */
    private boolean shouldCreateNowPlayingChannel() {
        // The SDK check runs first, so nowPlayingChannelExists, which needs API 26, is never
        // called on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !nowPlayingChannelExists();
    }

    public Notification buildNotification() {
        if (shouldCreateNowPlayingChannel()) {
            createNowPlayingChannel();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        Intent intent = new Intent(context, SplashActivity.class);
        // ACTION_MAIN with CATEGORY_LAUNCHER and these two flags makes a tap bring forward the
        // app's existing task when there is one, as a launcher tap does.
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Request code 0 with FLAG_UPDATE_CURRENT means repeated builds reuse one PendingIntent
        // and refresh it instead of adding another. FLAG_IMMUTABLE is required for apps targeting
        // Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // PRIORITY_MAX only takes effect below Android 8.0. setOnlyAlertOnce keeps reposts from
        // alerting again, and VISIBILITY_SECRET hides the notification on a secure lock screen.
        return notificationBuilder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.social_widget_notification))
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .build();
    }
}
