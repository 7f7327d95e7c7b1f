/*
 * A WorkManager job that passes the LOCAL_NORMAL_PUSH_CONTENT input string, null if that key is
 * absent, to the helper's weekly local push. It always reports success, so it is never retried.
 */
package com.syronor.mood.push.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.NotificationBadgeHelper;

public class WeeklyWorker extends Worker {

    public WeeklyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String text= getInputData().getString("LOCAL_NORMAL_PUSH_CONTENT");
        NotificationBadgeHelper.localWeeklyPush(getApplicationContext(),text);
        return Result.success();
    }
}
