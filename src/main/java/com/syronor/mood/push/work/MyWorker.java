/*
 * A WorkManager job that posts a local notification with an empty title. Its text comes from
 * LOCAL_NORMAL_PUSH_CONTENT in the input data, which is null if that key was not set. It always
 * reports success.
 */
package com.syronor.mood.push.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.NotificationBadgeHelper;

public class MyWorker extends Worker {

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String text= getInputData().getString("LOCAL_NORMAL_PUSH_CONTENT");
        NotificationBadgeHelper.localpush(getApplicationContext(),"",text);
        return Result.success();
    }
}
