/*
 * Push service built on the MobPush SDK. It schedules monthly and weekly tasks from push content,
 * relays SDK receiver events to an app listener, and turns an opened notification into a
 * ThirdPushEntity that carries the URL to open. Registration asks the SDK for the registration ID,
 * turns on badges for non-Huawei devices and installs activity callbacks. Opened and received
 * notifications, and each resumed activity, reset the badge count through NotificationBadgeHelper.
 * The listener may be null, and each of the five receiver callbacks checks it before forwarding.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;
import com.syronor.common.ThirdPushEntity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MobPush 推送实现
 */
public class MobPushProvider implements PushService {

    @Override
    public void workSet(Context context, PushContent pushContent) {

        // A null pushContent fails here, before either task is set; otherwise the monthly task is
        // set before the weekly one on the same TaskScheduler instance.
        TaskScheduler.getInstance().setMonthTask(context, pushContent.getMonthlyContent());
        TaskScheduler.getInstance().setWeeklyTask(context, pushContent.getWeeklyContent());
    }

    @Override
    public void addListener(Context context, final PushService.Listener listener) {

        // A new receiver is added on each call. It captures the listener given here, so every
        // callback forwards to that same object, or skips forwarding when it is null.
        MobPush.addPushReceiverInMain(context, new MobPushReceiver() {
            //设置别名的回调
            @Override
            public void onAliasCallback(Context context, String tag, int operation, int code) {

                System.out.println("MobPush onAliasCallback:" + tag + "  " + operation + "  " + code);
                if (listener != null) {

                    listener.onAliasCallback(context, tag, operation, code);
                }
            }

            //接收自定义消息的回调
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage message) {

                if (listener != null) {

                    listener.onCustomMessageReceive(context, message);
                }
            }

            /**
             * 接收通知消息并打开后回调/点击通知打开url
             */
            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {

                // The message is printed before anything else, so a null message would fail here
                // before the listener or the badge is touched.
                System.out.println("MobPush onNotifyMessageOpenedReceive:" + message.toString());

                final HashMap<String, String> map = message.getExtrasMap();

                if (listener != null) {

                    String id = message.getMessageId();
                    ThirdPushEntity entity = new ThirdPushEntity();
                    // The local-notification message ID marks a notification that the app posted
                    // itself. Its URL comes straight from the extras "url" key and the entity is
                    // flagged local, with no title set.
                    if ("DEFAULT_LOCAL_NOTIFICATION_TAG".equals(id)) {

                        //来着本地通知 打开
                        entity.setUrl(map.get("url"));
                        entity.setLocal(true);
                    } else {

                        // Any other ID is treated as a remote push. Its URL is parsed out of the
                        // "pushData" JSON and its title is copied from the message.
                        entity.setUrl(getUrlFromParseData(map));
                        entity.setTitle(message.getTitle());
                    }
                    //传递回调url信息
                    listener.onNotifyMessageOpenedReceive(context, entity);
                }
                // The badge count is reset whether or not a listener is attached, once the entity
                // has been delivered.
                NotificationBadgeHelper.resetNotifyCount();
            }

            /**
             * 接收通知消息的回调
             */
            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
                System.out.println("MobPush onNotifyMessageReceive:" + message.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = "Message Receive:" + message.toString();

                // The raw SDK message is forwarded unchanged, and the badge is reset after it in
                // every case.
                if (listener != null)
                    listener.onNotifyMessageReceive(context, message);
                NotificationBadgeHelper.resetNotifyCount();
            }

            //设置标签的回调
            @Override
            public void onTagsCallback(Context context, String[] allTags, int operation, int code) {
                System.out.println("MobPush onTagsCallback:" + operation + "  " + code);

                if (listener != null)
                    listener.onTagsCallback(context, allTags, operation, code);
            }
        });
    }

    //获取mobpush_link_v 字段传递的url数据
    private String getUrlFromParseData(HashMap<String, String> extrsHash) {

        // If "pushData" is absent, Gson returns null and an empty URL is returned.
        final String entity = extrsHash.get("pushData");
        // Gson maps the JSON string onto PushPayload; the link value is read first and the plain
        // url field only as a fallback.
        PushPayload object = new Gson().fromJson(entity, PushPayload.class);
        if (object == null) {
            return "";
        }
        String link_v = object.getMobpush_link_v();
        // A link value counts only when it starts with "url=". Every occurrence of that text is
        // then removed, so "url=a?url=b" gives "a?b". A link without the prefix falls through to
        // the url field, and an empty string is returned when neither is set.
        if (!TextUtils.isEmpty(link_v) && link_v.startsWith("url=")) {
            return link_v.replace("url=", "");
        }
        if (!TextUtils.isEmpty(object.getUrl())) {
            return object.getUrl();
        }
        return "";
    }

    //解析推送参数
    @Override
    public void dealPushResponse(Intent intent) {

        //主插件解析，返回JSONArray
        JSONArray jsonArray = MobPushUtils.parseMainPluginPushIntent(intent);
        // Each element is read as an object and only its mobpush_link_v value is printed. A
        // JSONException on one element is printed and the loop moves on to the next.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonA = jsonArray.getJSONObject(i);
                if (jsonA.has("mobpush_link_v")) {
                    String linkV = jsonA.getString("mobpush_link_v");
                    System.out.println("MobPushLog-------------jsonSchemejsonA 打印查看：" + "jsonA " + linkV);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //根据指定的scheme解析
        MobPushUtils.parseSchemePluginPushIntent(intent);
        System.out.println("MobPushLog-------------jsonSchemevar打印查看：" + "var " + intent);
    }

    /**
     * 获取注册ID
     */
    @Override
    public void resgistration(final PushService.RegistrationListener registrationListener) {

        // The registration ID is delivered through the SDK callback. There the listener is checked
        // for null, and the ID is printed with the ID of the thread that delivered it.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String content) {

                if (registrationListener != null) {

                    registrationListener.onRegistration(content);
                }
                System.out.println(Thread.currentThread().getId() + " RegistrationId:" + content);
            }
        });

        //非华为设备设置角标显示
        if (!NotificationBadgeHelper.isHuawei()) {

            // Badges are turned on only when the device is not Huawei; on Huawei the SDK badge
            // setting is left as it was.
            MobPush.setShowBadge(true);
        }

        // A new LifecycleCallbacks is registered on each call, so calling resgistration twice adds
        // two callbacks, and each resume then resets the badge twice.
        AppContextHolder.get().registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    /**
     * Each time one of the app's screens comes back, the badge is set again to the notifications
     * still shown.
     */
    static class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            NotificationBadgeHelper.resetNotifyCount();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
