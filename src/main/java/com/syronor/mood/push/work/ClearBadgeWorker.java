/*
 * A WorkManager job that calls NotificationBadgeHelper's count reset, logs that it ran and always
 * reports success. WorkManager builds it through the two-argument constructor.
 */
package com.syronor.mood.push.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.NotificationBadgeHelper;

public class ClearBadgeWorker extends Worker {

    public ClearBadgeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        NotificationBadgeHelper.resetNotifyCount();
        Log.e("TAG", "doWork: ClearBadgeWorker");
        return Result.success();
    }
}
