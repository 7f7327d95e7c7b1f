/*
 * Shared base for home-screen widget providers that hands widget refreshing to a background
 * WorkManager job. Update and boot broadcasts both enqueue a one-time WidgetReflushWork request
 * tagged with the concrete subclass's simple name, so the worker can tell which provider asked.
 * Deleting a widget removes its stored data and its "decorate_<id>" image file. An
 * "action_main_message" broadcast is relayed in-process as a "message_widget_enabled" notice on
 * the "action_main" action.
 */
package com.syronor.mood.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.syronor.mood.utils.StorageUtils;

import unnamed.StringUtils;
import unnamed.TechoFileUtil;

public class BaseWidgetProvider extends AppWidgetProvider {
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Each removed id has two pieces of state keyed by it: the StorageUtils entry and the
        // image file named "decorate_" plus the id (id 7 gives "decorate_7"), and both are removed
        // so nothing is left for a deleted widget.
        for (int appWidgetId : appWidgetIds) {
            String fileName = "decorate_" + appWidgetId;
            String filePath = TechoFileUtil.getWidgetImageFilePath(context, fileName);
            StorageUtils.deleteWidgetData(appWidgetId);
            TechoFileUtil.deleteSingleFile(filePath);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the framework still routes standard widget broadcasts to onUpdate
        // and onDeleted before the custom actions are checked.
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (StringUtils.equals(action, "action_main_message")) {
            Intent actionKeyIntent = new Intent("action_main");
            actionKeyIntent.putExtra("message", "message_widget_enabled");
            LocalBroadcastManager.getInstance(context).sendBroadcast(actionKeyIntent);
        } else if (StringUtils.equals(action, Intent.ACTION_BOOT_COMPLETED)) {
            //开机启动
            startWork(context);
        }
    }


    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        //桌面小组件更新
        startWork(context);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    /**
     * 在后台更新桌面小组件
     */
    private void startWork(Context context) {
        // getClass() resolves to the runtime subclass, so a DecorateWidgetSmallProvider instance
        // sends "DecorateWidgetSmallProvider" under the "WIDGET_UPDATE_DECORATE" key.
        String name = this.getClass().getSimpleName();
        Log.e("TAG", "startWork: simpleName " + name);
        Data input = new Data.Builder().putString("WIDGET_UPDATE_DECORATE", name).build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WidgetReflushWork.class)
                .setInputData(input)
                .build();
        // The request is not enqueued as unique work, so each update or boot broadcast adds its
        // own separate job.
        WorkManager.getInstance(context).enqueue(workRequest);
    }
}
