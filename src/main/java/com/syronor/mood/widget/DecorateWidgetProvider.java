/*
 * Renders the large decorate widget layout from a per-widget image file and lists the ids
 * currently placed for this provider. updateWidget is static, so it can be called for any widget
 * id without a provider instance. It shows the saved bitmap when one exists and otherwise the
 * placeholder background and button, and a tap anywhere opens DecorateWidgetActivity for that
 * widget.
 */
package com.syronor.mood.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.syronor.mood.DecorateWidgetActivity;
import com.syronor.mood.R;

import unnamed.TechoFileUtil;

public class DecorateWidgetProvider extends BaseWidgetProvider {

    /**
     * Returns every widget id the system currently holds for this provider class only; the array
     * is empty when none are placed.
     */
    public static int[] getWidgetIds(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, DecorateWidgetProvider.class);
        return manager.getAppWidgetIds(componentName);
    }

    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        Intent configIntent = new Intent(context, DecorateWidgetActivity.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // A fresh action on each call makes the intent differ under Intent.filterEquals, so
        // FLAG_UPDATE_CURRENT cannot reuse an older PendingIntent carrying stale extras; the
        // request code is also the widget id.
        configIntent.setAction(Long.toString(System.currentTimeMillis()));
        // Tags which provider launched the activity.
        configIntent.putExtra("WIDGET_UPDATE_PROVIDER", "DecorateWidgetProvider");

        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(context, appWidgetId, configIntent, flags);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_decorate);
        String fileName = "decorate_" + appWidgetId;
        // Uses the same "decorate_<id>" name that BaseWidgetProvider.onDeleted removes, so the
        // image lives exactly as long as the widget.
        Bitmap bitmap = TechoFileUtil.getWidgetImageBitmap(context, fileName);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.image, bitmap);
        }
        // bg and button form the placeholder: they are visible only while there is no bitmap and
        // are hidden once an image is set.
        remoteViews.setViewVisibility(R.id.bg, bitmap == null ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.button, bitmap == null ? View.VISIBLE : View.GONE);
        remoteViews.setOnClickPendingIntent(R.id.root, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);


        // Logging only; the list of ids has no effect on the update above.
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DecorateWidgetProvider.class));
        for (int i = 0; i < widgetIds.length; i++) {
            Log.e("TAG", "updateWidget: widgetIds " + i + " : " + widgetIds[i]);
        }
        Log.e("TAG", "updateWidget: appWidgetId " + appWidgetId);
    }
}
