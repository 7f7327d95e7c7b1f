/*
 * A WorkManager job that passes the text stored under LOCAL_NORMAL_PUSH_CONTENT in its input data
 * to the helper's monthly local push. It logs the text and always reports success.
 */
package com.syronor.mood.push.work;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.NotificationBadgeHelper;

public class MonthTechoTipsWork extends Worker {

    public MonthTechoTipsWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // getString returns null when the key was not put in the input data, and that null is
        // passed on unchanged.
        String text= getInputData().getString("LOCAL_NORMAL_PUSH_CONTENT");
        NotificationBadgeHelper.localMonthlyPush(getApplicationContext(),text);
        Log.e("TAG", "doWork: string"+text);
        return Result.success();
    }
}
