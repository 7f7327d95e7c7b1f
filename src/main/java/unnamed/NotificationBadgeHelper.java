/*
 * Posts local notifications through MobPush, then syncs the app icon badge to the number of
 * notifications now showing. localMonthlyPush and localWeeklyPush log the title and delegate to
 * localpush, which builds and queues the notification before calling resetNotifyCount.
 * resetNotifyCount picks the badge mechanism by device manufacturer.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushLocalNotification;
import com.mob.tools.utils.DeviceHelper;

import java.util.HashMap;
import java.util.Random;

public class NotificationBadgeHelper {

    public static int getActiveNotificationCount() {
        NotificationManager notificationManager = (NotificationManager) AppContextHolder.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification service the count is 0.
        if (notificationManager != null) {
            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
            return activeNotifications.length;
        }
        return 0;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        // Unlike isHuawei, this matches any manufacturer string that contains the word, in any
        // case.
        return android.os.Build.MANUFACTURER.toLowerCase().contains("xiaomi");
    }


    public static void localMonthlyPush(Context context, String title) {
        Log.e("TAG", "localMonthlyPush: " + title);
        // Passing an empty pushid makes localpush use the app name as the title, and the given
        // title becomes the body text.
        localpush(context, "", title);
    }

    public static void localWeeklyPush(Context context, String title) {
        Log.e("TAG", "localWeeklyPush: " + title);
        localpush(context, "", title);

    }

    public static void localpush(Context context, String pushid, String pushTitle) {
        MobPushLocalNotification localNotification = new MobPushLocalNotification();
        String appName = DeviceHelper.getInstance(context).getAppName();
        // The title is the app name unless pushid is non-empty, in which case pushid itself is
        // shown.
        localNotification.setTitle(TextUtils.isEmpty(pushid) ? appName : pushid);
        localNotification.setContent(pushTitle);
        // A random id is chosen for each notification rather than a fixed one.
        localNotification.setNotificationId(new Random().nextInt());
        localNotification.setTimestamp(0);
        localNotification.setNotifySound("");
        localNotification.setExtrasMap(new HashMap<>());

        MobPush.addLocalNotification(localNotification, new MobPushCallback<Boolean>() {
            @Override
            public void onCallback(Boolean result) {
                //成功与否的结果回调
            }
        });
        // Resyncs the badge from the system's active notification count after queuing.
        resetNotifyCount();
    }

    public static void resetNotifyCount() {
        // Xiaomi badges are set through MobPush, Huawei devices get no badge update here, and
        // other devices use BadgeCounter only when it reports support.
        int count = NotificationBadgeHelper.getActiveNotificationCount();
        if (isXiaomi()) {
            MobPush.setBadgeCounts(count);
        }else if (isHuawei()) {
        }else {
            if (BadgeCounter.isBadgeCounterSupported(AppContextHolder.get())) {
                BadgeCounter.applyCount(AppContextHolder.get(), count);
            }
        }
    }

}
