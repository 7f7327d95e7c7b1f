/*
 * Widget provider for the social widget that leaves all content fetching and drawing to
 * SocialWidgetService. Placing, updating or booting starts the service in non-forced mode. The
 * static refresh asks the service to fetch at once, but only when at least one social widget
 * exists, and removing the last widget stops it. onUpdate first paints from the cached share info
 * or the login prompt, so the widget shows something before the service finishes a network fetch.
 */
package com.syronor.mood.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syronor.mood.entity.http.HttpSocialEntity.LastShareInfo;

import unnamed.StringUtils;

public class SocialWidgetProvider extends AppWidgetProvider {

    /**
     * Returns every widget id the system holds for this provider; SocialWidgetService uses it to
     * find which widgets to redraw.
     */
    public static int[] getWidgetIds(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, SocialWidgetProvider.class);
        return manager.getAppWidgetIds(componentName);
    }

    public static boolean hasWidget(Context context) {
        int[] widgetIds = getWidgetIds(context);
        // Treats a null array and an empty one alike as having no widgets.
        return widgetIds != null && widgetIds.length > 0;
    }

    /**
     * The forced variant passes updateNow=true, which makes the service call the API regardless of
     * its 30-minute throttle.
     */
    public static void refresh(Context context) {
        if (!hasWidget(context)) {
            return;
        }
        // Locks on the passed Context object, so it only orders callers that share that same
        // instance.
        synchronized (context) {
            SocialWidgetService.startService(context, true);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        // onDisabled fires when the last instance of this provider is removed, so the service is
        // stopped at that point.
        stopService(context);
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // For ACTION_APPWIDGET_UPDATE, super already calls onUpdate, which starts the service, and
        // the branch below asks again; the second start only reaches onStartCommand, which
        // reschedules the alarm.
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Boot, system updates and the app's own "com.syronor.widget.update.social" action all
        // start the service without forcing a fetch.
        if (StringUtils.equals(action, Intent.ACTION_BOOT_COMPLETED) || StringUtils.equals(action, AppWidgetManager.ACTION_APPWIDGET_UPDATE) || StringUtils.equals(action, "com.syronor.widget.update.social")) {
            //开机启动
            //添加小组件启动
            startService(context);
        }
        // Relays the request inside the app as a local broadcast that only in-process receivers
        // see.
        if (StringUtils.equals(action, "action_main_message")) {
            Intent actionKeyIntent = new Intent("action_main");
            actionKeyIntent.putExtra("message", "message_widget_enabled");
            LocalBroadcastManager.getInstance(context).sendBroadcast(actionKeyIntent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // When logged out, checkLogin paints the login prompt; a cached share, when present, then
        // replaces it with the cached content.
        LastShareInfo info = SocialWidgetService.getCache();
        SocialWidgetService.checkLogin(context);
        if (info != null) {
            SocialWidgetService.updateWidgetView(context, info);
        }
        startService(context);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Non-forced start, so the service's own 30-minute check decides whether to call the API.
     */
    private void startService(Context context) {
        synchronized (context) {
            SocialWidgetService.startService(context, false);
        }
    }

    private void stopService(Context context) {
        synchronized (context) {
            SocialWidgetService.stopService(context);
        }
    }
}
