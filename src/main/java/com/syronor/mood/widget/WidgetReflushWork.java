/*
 * Redraws the decorate home-screen widgets in a WorkManager background job. reflushAll puts in a
 * static bitmap cache keyed by widget id and enqueues this worker. doWork passes an optional
 * provider name to handleUpdate, which picks the widget ids and the layout to redraw.
 * updateWidgetView then builds RemoteViews for each id. It takes the image from the cache when a
 * live bitmap is there and otherwise loads it from a per-widget file. When no image is found it
 * shows the default background and button.
 */
package com.syronor.mood.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syronor.mood.DecorateWidgetActivity;
import com.syronor.mood.R$id;
import com.syronor.mood.R$layout;

import java.util.HashMap;

import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class WidgetReflushWork extends Worker {
    //图片缓存
    static private HashMap bitmapCache = new HashMap();

    public WidgetReflushWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

    }

    @NonNull
    @Override
    public Result doWork() {
        // WorkManager Data returns null for a missing key, and reflushAll enqueues without input
        // data, so this is null on that path.
        String widget_update_decorate = getInputData().getString("WIDGET_UPDATE_DECORATE");
        // Indicate whether the work finished successfully with the Result
        handleUpdate(widget_update_decorate);

        // Reports success whatever the refresh did, so WorkManager never retries it.
        return Result.success();
    }

    /**
     * 更新
     */
    private void handleUpdate(String widget_update_provider) {

        int[] appWidgetIds = DecorateWidgetProvider.getWidgetIds(getApplicationContext());
        int[] appWidgetIds2 = DecorateWidgetSmallProvider.getWidgetIds(getApplicationContext());
        // These defaults cover the large provider and any name other than the small provider's.
        int pre_layoutId = R$layout.widget_decorate;
        if (StringUtils.isTrimEmpty(widget_update_provider)) {
            // An empty or blank provider name refreshes both widget sizes, each with its own
            // layout and provider name: small ids here, large ids below.
            updateWidgetView(getApplicationContext(), appWidgetIds2, "DecorateWidgetSmallProvider", R$layout.widget_decorate_small);
            widget_update_provider = "DecorateWidgetProvider";
        } else if (StringUtils.equals("DecorateWidgetSmallProvider", widget_update_provider)) {
            // For example, "DecorateWidgetSmallProvider" switches to the small ids and layout. Any
            // other non-blank name keeps the large ids and layout, and that name still goes into
            // each click intent.
            appWidgetIds = appWidgetIds2;
            pre_layoutId = R$layout.widget_decorate_small;
        }

        Log.e("DecorateWidgetService", "更新小组件" + appWidgetIds.length);
        updateWidgetView(getApplicationContext(), appWidgetIds, widget_update_provider, pre_layoutId);
    }

    /**
     * 判断地图是否存在bitmap
     */
    private static boolean isUseMap(int appWidgetId) {
        final Bitmap bitmap = (Bitmap) bitmapCache.get(appWidgetId);
        // A recycled bitmap can't be drawn, so it counts as a miss and forces a reload from file.
        return bitmapCache.size() != 0 && bitmapCache.containsKey(appWidgetId) && bitmap != null && !bitmap.isRecycled();
    }

    /**
     * 清除桌面小组件缓存后重新加载
     */
    public static void reflushAll(Context context) {
        // An empty map drops every cached bitmap, so each widget reloads its image from file.
        reflushAll(context, new HashMap<Integer, Bitmap>());
    }

    /**
     * 加载桌面小组件显示
     */
    public static void reflushAll(Context context, HashMap<Integer, Bitmap> bitmapCache) {
        // The map is read when the job runs, so any job already queued will also use this new map.
        WidgetReflushWork.bitmapCache = bitmapCache;
        // No input data is set, so doWork gets no provider name.
        OneTimeWorkRequest deleteFiles = new OneTimeWorkRequest.Builder(WidgetReflushWork.class).build();
        WorkManager.getInstance(context).enqueue(deleteFiles);
    }

    /**
     * 更新所有Widget的界面
     * 每次更新的时候更新所有的小部件
     */
    public static void updateWidgetView(Context context, int[] appWidgetIds, String widget_update_provider, int pre_layoutId) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (appWidgetIds == null) {
            return;
        }

        for (int appWidgetId : appWidgetIds) {
            //创建一个Intent
            Intent intent = new Intent(context, DecorateWidgetActivity.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            intent.putExtra("WIDGET_UPDATE_PROVIDER", widget_update_provider);
            // Intent.filterEquals ignores extras, so a time-based action makes each intent
            // distinct from earlier ones.
            intent.setAction(Long.toString(System.currentTimeMillis()));
            //设置待定意图
            PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            //加载布局文件
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), pre_layoutId);
            Bitmap bitmap;
            if (isUseMap(appWidgetId)) {
                bitmap = (Bitmap) bitmapCache.get(appWidgetId);
            } else {
                // The file name comes from the id; for example, widget 42 reads "decorate_42".
                bitmap = TechoFileUtil.getWidgetImageBitmap(context, "decorate_" + appWidgetId);
            }
            //显示自己的图片
            if (bitmap != null) {
                remoteViews.setImageViewBitmap(R$id.image, bitmap);
            }
            //显示默认图
            remoteViews.setViewVisibility(R$id.bg, bitmap == null ? View.VISIBLE : View.GONE);
            remoteViews.setViewVisibility(R$id.button, bitmap == null ? View.VISIBLE : View.GONE);
            //设置点击事件
            remoteViews.setOnClickPendingIntent(R$id.root, pendingIntent);

            //开始更新
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            Log.e("TAG", "updateWidgetView: " + appWidgetId);
        }
    }

}
