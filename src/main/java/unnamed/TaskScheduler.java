package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.syronor.mood.push.work.MonthTechoTipsWork;
import com.syronor.mood.push.work.WeeklyWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the local reminder notifications with WorkManager: a weekly one and a monthly one,
 * each carrying its text. Setting a task again (each start of the home screen) updates its text and
 * keeps its schedule, so a start does not post the reminders again.
 */
public class TaskScheduler {
    static final String KEY_CONTENT = "LOCAL_NORMAL_PUSH_CONTENT";
    static final String WORK_WEEKLY = "local_push_weekly";
    static final String WORK_MONTHLY = "local_push_monthly";

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void setWeeklyTask(Context context, String content) {
        schedule(context, WORK_WEEKLY, new PeriodicWorkRequest.Builder(WeeklyWorker.class, 7, TimeUnit.DAYS), content);
    }

    public void setMonthTask(Context context, String content) {
        schedule(context, WORK_MONTHLY, new PeriodicWorkRequest.Builder(MonthTechoTipsWork.class, 30, TimeUnit.DAYS), content);
    }

    private void schedule(Context context, String name, PeriodicWorkRequest.Builder builder, String content) {
        if (StringUtils.isTrimEmpty(content)) {
            WorkManager.getInstance(context).cancelUniqueWork(name);
            return;
        }
        PeriodicWorkRequest request = builder
                .setInputData(new Data.Builder().putString(KEY_CONTENT, content).build())
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
