/*
 * Small-size twin of DecorateWidgetProvider. It uses the same per-widget "decorate_<id>" image,
 * the same placeholder toggling and the same tap-to-configure PendingIntent. It differs in
 * inflating widget_decorate_small and in tagging the launch intent with
 * "DecorateWidgetSmallProvider".
 */
package com.syronor.mood.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.syronor.mood.DecorateWidgetActivity;
import com.syronor.mood.R;

import unnamed.TechoFileUtil;

public class DecorateWidgetSmallProvider extends BaseWidgetProvider {

    /**
     * Queries ids for this class only, separately from the large provider's ids.
     */
    public static int[] getWidgetIds(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, DecorateWidgetSmallProvider.class);
        return manager.getAppWidgetIds(componentName);
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        Intent configIntent = new Intent(context, DecorateWidgetActivity.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The timestamp action keeps each PendingIntent distinct, and the widget id as request
        // code keeps one per widget.
        configIntent.setAction(Long.toString(System.currentTimeMillis()));
        configIntent.putExtra("WIDGET_UPDATE_PROVIDER", "DecorateWidgetSmallProvider");

        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, flags);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_decorate_small);
        String fileName = "decorate_" + appWidgetId;
        // Both decorate providers use this naming, so their image files are told apart only by
        // widget id.
        Bitmap bitmap = TechoFileUtil.getWidgetImageBitmap(context, fileName);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.image, bitmap);
        }
        // The placeholder bg and button show only while no image is available.
        remoteViews.setViewVisibility(R.id.bg, bitmap == null ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.button, bitmap == null ? View.VISIBLE : View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
    }
}
