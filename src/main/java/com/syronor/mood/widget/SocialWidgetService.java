/*
 * Foreground service that keeps the social widget filled with the latest share from the server.
 * Starting it runs handleUpdate, which in non-forced mode posts a 5-second handler message that
 * reruns the same check, so the check repeats while the service lives. It calls getLastShare only
 * when logged in, and at most once per 30 minutes unless forced. Results are cached as JSON in the
 * "mood" CacheStore and drawn by updateWidgetView, while updateWidgetTips shows a prompt instead.
 * Each onStartCommand also sets a 5-minute wake-up alarm that restarts the service, and the static
 * helpers let the provider render from cache without a running service.
 */
package com.syronor.mood.widget;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.syronor.mood.MainActivity;
import com.syronor.mood.R;
import com.syronor.mood.entity.http.HttpResponse;
import com.syronor.mood.entity.http.HttpSocialEntity.LastShareInfo;
import com.syronor.mood.http.ApiService;
import com.syronor.mood.utils.NotificationBuilder;

import io.reactivex.observers.DisposableObserver;

import unnamed.BitmapUtils;
import unnamed.CacheStore;
import unnamed.AsyncExecutor;
import unnamed.DensityUtils;
import unnamed.RetrofitClient;
import unnamed.RxTransformers;
import unnamed.ScreenAdapter;
import unnamed.SyncCloudManager;
import unnamed.TechoFileUtil;

public class SocialWidgetService extends Service {

    /**
     * Set in onCreate and null before that, so sendMessage does nothing until then.
     */
    private MessageHandler handler;

    /**
     * Fallback after a failed or empty fetch: redraws the last cached share, or shows the empty
     * tip with the "tietie" click type when nothing is cached.
     */
    private void checkCache() {
        LastShareInfo info = SocialWidgetService.getCache();
        if (info != null) {
            SocialWidgetService.updateWidgetView(getBaseContext(), info);
        } else {
            SocialWidgetService.updateWidgetTips(getBaseContext(), getString(R.string.social_widget_tips_empty), "widget_click_type_tietie");
        }
    }

    /**
     * When there is no login data, paints the login prompt on every social widget and returns
     * false; handleUpdate then skips the network call.
     */
    public static boolean checkLogin(Context context) {
        if (SyncCloudManager.getLoginData() == null) {
            SocialWidgetService.updateWidgetTips(context, context.getString(R.string.social_widget_tips_login), "widget_click_type_login");
            return false;
        }
        return true;
    }

    static void runCheckCache(SocialWidgetService service) {
        service.checkCache();
    }

    /**
     * A single static store shared by the service instance and the static helpers; it holds the
     * cache JSON, the last fetch time and the last read id.
     */
    private static CacheStore prefs = CacheStore.getInstance("mood");

    static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return createScaledBitmap(bitmap, width, height);
    }

    /**
     * width and height are the target size, not the bitmap's own size. Shrinking happens only past
     * the memory limit: for 600x400 the proportion is 1.5, so w=300 and h=(int)(300/1.5)=200, and
     * for 400x800 the proportion is 0.5, so h=300 and w=150. When both are at most 300, the bitmap
     * is rescaled to exactly width x height.
     */
    private static Bitmap createScaledBitmap(Bitmap bitmap, int width, int height) {

        int size = getBitmapSize(bitmap);
        // tooLarge is only logged; the branch below repeats the comparison.
        boolean tooLarge = ScreenAdapter.getMaxAllowedMemory() < size;
        Log.e("TAG", "createScaledBitmap: " + tooLarge);
        if (size > ScreenAdapter.getMaxAllowedMemory()) {
            //缩放
            float proportion = width / (float) height;
            int w, h;
            if (width > 300 || height > 300) {
                if (proportion > 1) {
                    w = 300;
                    h = (int) (w / proportion);
                } else {
                    h = 300;
                    w = (int) (h * proportion);
                }
            } else {
                h = height;
                w = width;
            }
            return Bitmap.createScaledBitmap(bitmap, w, h, true);
        }
        return bitmap;
    }

    private static int getBitmapSize(Bitmap bitmap) {
        return bitmap.getByteCount();
    }

    /**
     * Returns null when nothing is cached, because Gson yields null for the empty default;
     * malformed JSON throws and is caught, which also gives null.
     */
    public static LastShareInfo getCache() {
        try {
            String json = prefs.getString("KEY_SOCIAL_WIDGET_CACHE", "");
            return new Gson().fromJson(json, LastShareInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void handleUpdate(boolean must) {
        Log.e("SocialWidgetService", "更新小组件");
        long current = System.currentTimeMillis();
        long last = prefs.getLong("KEY_SOCIAL_WIDGET_LAST_TIME", 0);
        // Only non-forced calls post the next message, so forced calls from onStartCommand do not
        // start a second loop, while each handler run re-posts it.
        if (!must) {
            sendMessage();
        }
        if (!checkLogin(this)) {
            return;
        }
        // 30*60*1000 is 1,800,000 ms, and abs makes a clock set backwards still count as elapsed
        // time. With last at its default of 0, the first check always fetches.
        long sub = Math.abs(current - last);
        if (must || sub >= 30 * 60 * 1000) {
            Log.e("SocialWidgetService", "请求接口");
            updateWidget();
            // The time is stored when the request is issued, not when it succeeds, so a failed
            // fetch still waits 30 minutes before the next non-forced attempt.
            prefs.put("KEY_SOCIAL_WIDGET_LAST_TIME", current);
        }
    }

    /**
     * Stores the cached share's id as the last read id, which updateWidget sends as lastId, then
     * zeroes the local badge count and redraws.
     */
    public static void markRead(Context context) {
        LastShareInfo info = SocialWidgetService.getCache();
        if (info == null) {
            return;
        }
        prefs.put("KEY_SOCIAL_WIDGET_LAST_ID", info.getId());
        info.setMsg_count(0);
        SocialWidgetService.saveCache(info);
        SocialWidgetService.updateWidgetView(context, info);
    }

    public static void saveCache(LastShareInfo info) {
        String json = new Gson().toJson(info, LastShareInfo.class);
        prefs.put("KEY_SOCIAL_WIDGET_CACHE", json);
    }

    private class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // 1000 is the code that sendMessage posts, so only those messages trigger a non-forced
            // update.
            if (msg.what == 1000) {
                runHandleUpdate(SocialWidgetService.this, false);
            }
        }
    }

    private void sendMessage() {
        if (handler == null) {
            return;
        }
        Message message = handler.obtainMessage();
        message.what = 1000;
        // The 5000 ms delay sets the interval of the repeating check.
        handler.sendMessageDelayed(message, 5000);
    }

    static void runHandleUpdate(SocialWidgetService service, boolean must) {
        service.handleUpdate(must);
    }

    private void startForegroundServiceWithNotification() {
        // 创建一个通知，这是必需的
        Notification notification = new NotificationBuilder(this).buildNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the data-sync foreground type is passed along with notification id
            // 54888.
            startForeground(54888, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(54888, notification);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started through startForegroundService on O and later must call
        // startForeground promptly, so this happens first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundServiceWithNotification();
        }
        // The handler must exist before handleUpdate(false) runs, or sendMessage returns early and
        // the repeating check never starts.
        handler = new MessageHandler();
        handleUpdate(false);
        Log.e("SocialWidgetService", "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // FLAG_CANCEL_CURRENT cancels the previous alarm's PendingIntent, so only the newest
        // restart is pending, and each start pushes it 5 minutes (300,000 ms) out. The alarm
        // intent carries no extras, so that restart takes the "no params" branch below.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, new Intent(this, SocialWidgetService.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 60 * 1000, pendingIntent);

        if (intent != null) {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                boolean updateNow = bundle.getBoolean("extra_update_now");
                Log.e("SocialWidgetService", "立即更新参数：" + updateNow);
                if (updateNow) {
                    handleUpdate(updateNow);
                }
            } else {
                Log.e("SocialWidgetService", "无参数");
            }
        }
        // START_STICKY may restart the service with a null intent, which the check above handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clears pending code-1000 messages so the repeating check ends with the service.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Any exception from starting is printed and swallowed, so callers get no signal of failure.
     */
    public static void startService(Context context, boolean updateNow) {
        Intent intent = new Intent(context, SocialWidgetService.class);
        intent.putExtra("extra_update_now", updateNow);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //android8.0以上的需求
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stopService(Context context) {
        Intent intent = new Intent(context, SocialWidgetService.class);
        context.stopService(intent);
    }

    private void updateWidget() {
        int from = SyncCloudManager.getUser().getLoginUid();
        // lastId stays 0 until markRead stores the id of a share.
        int lastId = prefs.getInt("KEY_SOCIAL_WIDGET_LAST_ID", 0);
        RetrofitClient.getInstance().create(ApiService.class)
                .getLastShare(from, lastId, 1)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                }).subscribe(new DisposableObserver<HttpResponse<LastShareInfo>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        runCheckCache(SocialWidgetService.this);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(HttpResponse<LastShareInfo> response) {
                        int code = response.getCode();
                        LastShareInfo info = response.getData();
                        // Only code 0 with data counts as success; anything else, like an error,
                        // falls back to checkCache.
                        if (code == 0 && info != null) {
                            saveCache(info);
                            updateWidgetView(getBaseContext(), info);
                        } else {
                            runCheckCache(SocialWidgetService.this);
                        }
                    }
                });
    }

    public static void updateWidgetTips(Context context, String msg, String clickType) {
        // A null array stops early, and an empty one draws nothing.
        int[] widgetIds = SocialWidgetProvider.getWidgetIds(context);
        if (widgetIds == null) {
            return;
        }
        for (int widgetId : widgetIds) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("widget_click_type", clickType);
            // The timestamp action keeps this PendingIntent distinct from those made by earlier
            // calls for the same widget id.
            intent.setAction(Long.toString(System.currentTimeMillis()));

            int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, intent, flags);
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_social);

            //背景
            views.setViewVisibility(R.id.bg, View.VISIBLE);
            //提示
            views.setViewVisibility(R.id.empty, View.VISIBLE);


            //图片
            views.setViewVisibility(R.id.image, View.GONE);
            //内容
            views.setViewVisibility(R.id.content, View.GONE);

            // Shows the prompt in the empty state by hiding the image and content and showing bg
            // and empty.
            views.setTextViewText(R.id.tips, msg);


            //绑定点击事件
            views.setOnClickPendingIntent(R.id.empty, pendingIntent);
            mgr.updateAppWidget(widgetId, views);
        }
    }

    /**
     * Builds the content layout for each widget, then fills three images asynchronously: the
     * widget avatar from a local file, the share image and the head image through Glide. Each
     * callback adds its bitmap to the same views object and pushes the whole layout again, so
     * later pushes also carry bitmaps set earlier.
     */
    public static void updateWidgetView(Context context, LastShareInfo info) {
        int[] widgetIds = SocialWidgetProvider.getWidgetIds(context);
        if (info == null || widgetIds == null) {
            return;
        }
        int id = info.getId();
        int from = info.getFrom_uid();
        int message = info.getMsg_count();
        String img = info.getImg();
        String head = info.getHead_img();
        String head_widget = info.getHead_widget();
        String imgCrop = info.getImg_crop();
        long current = System.currentTimeMillis();
        for (int appWidgetId : widgetIds) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("widget_click_type", "widget_click_type_message");
            intent.putExtra("widget_click_id", id);
            // current++ gives each intent its own action value; two widgets use four consecutive
            // values. The message and avatar intents share the request code appWidgetId, so only
            // the differing actions keep them as separate PendingIntents.
            intent.setAction(Long.toString(current++));

            int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, flags);
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            //views创建成final
            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_social);

            Intent clickIntent = new Intent(context, MainActivity.class);
            clickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            clickIntent.putExtra("widget_click_type", "widget_click_type_avatar");
            clickIntent.putExtra("widget_click_uid", from);
            clickIntent.setAction(Long.toString(current++));
            int flags2 = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent avatarWidgetPendingIntent = PendingIntent.getActivity(context, appWidgetId, clickIntent, flags2);

            //背景
            views.setViewVisibility(R.id.bg, View.GONE);
            //提示
            views.setViewVisibility(R.id.empty, View.GONE);

            //图片
            views.setViewVisibility(R.id.image, View.VISIBLE);
            //内容
            views.setViewVisibility(R.id.content, View.VISIBLE);

            // The badge shows only for a positive count, which markRead sets to 0.
            views.setViewVisibility(R.id.badge, message > 0 ? View.VISIBLE : View.GONE);
            views.setTextViewText(R.id.msg_count, String.valueOf(message));

            //绑定点击事件
            views.setOnClickPendingIntent(R.id.root, pendingIntent);
            // The widget avatar is scaled so its long side is 48 dp in pixels.
            int original = DensityUtils.dp2px(context, 48); //图片尺寸

            // Loads the bitmap off the main thread; a null result leaves avatar_widget unset and
            // unclickable.
            AsyncExecutor.TaskExecutor.executor(new AsyncExecutor.AsyncTaskCallback<Bitmap>() {

                @Override
                public Bitmap onBackground() {

                    Bitmap bitmap = TechoFileUtil.getAvatarWidgetBitmap(context, head_widget);
                    return BitmapUtils.scaleBitmapOfLongSide(bitmap, original);
                }

                @Override
                public void onCompleted(Bitmap result) {
                    if (result != null) {
                        views.setImageViewBitmap(R.id.avatar_widget, result);
                        views.setOnClickPendingIntent(R.id.avatar_widget, avatarWidgetPendingIntent);
                        try {
                            mgr.updateAppWidget(appWidgetId, views);
                        } catch (Exception e) {
                            Log.e("TAG", "onCompleted: " + e);
                        }
                    }
                }
            });

            //加载图片、用户头像
            Glide.with(context).asBitmap()
                    .load(img)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap output = resource;
                            try {
                                // imgCrop holds four comma-separated integers; a null value, fewer
                                // than four fields or a non-number throws into the catch, and the
                                // uncropped image is shown.
                                String[] coords = imgCrop.split(",");
                                // 左上角 x 坐标
                                int x1 = Integer.parseInt(coords[0]);

                                // 左上角 y 坐标
                                int y1 = Integer.parseInt(coords[1]);

                                // 宽度
                                int x2 = Integer.parseInt(coords[2]);

                                // 高度
                                int y2 = Integer.parseInt(coords[3]);
                                Bitmap crop = BitmapUtils.cropRadiusBitmap(resource, x1, y1, x2, y2, 20, 329);
                                int width = x2;
                                int height = y2;
                                Log.e("TAG", "onResourceReady: height " + height + "width " + width);
                                // scaleBitmap shrinks the crop only when it exceeds the memory
                                // limit; otherwise the crop is used as it is.
                                output = scaleBitmap(crop, width, height);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Runs after any crop failure as well, so the image is always
                                // applied in one form or another.
                                views.setImageViewBitmap(R.id.image, output);
                                mgr.updateAppWidget(appWidgetId, views);
                            } catch (Exception e) {
                                Log.e("TAG", "onResourceReady: " + e);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            Glide.with(context).asBitmap().load(head).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    // w is 42 dp converted to pixels for the head icon.
                    int w = DensityUtils.dp2px(context, 42);
                    Bitmap head_icon = BitmapUtils.cropRadiusBitmap(resource, Math.round(w / 2), 1, w, DensityUtils.dp2px(context, 1), context.getResources().getColor(R.color.colorBookBorder));


                    int w2 = head_icon.getWidth();
                    int h = head_icon.getHeight();

                    // The target is the icon's own size, so this only caps its long side at 300 px
                    // when it is over the memory limit.
                    Bitmap output = scaleBitmap(head_icon, w2, h);
                    views.setImageViewBitmap(R.id.avatar, output);
                    views.setOnClickPendingIntent(R.id.avatar, avatarWidgetPendingIntent);
                    // A failed push is only logged, and the other callbacks still push their own
                    // updates.
                    try {


                        mgr.updateAppWidget(appWidgetId, views);
                    } catch (Exception e) {
                        Log.e("TAG", "onResourceReady: " + e);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }
}
