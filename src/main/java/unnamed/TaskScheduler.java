/*
 * Both public setters build a calendar on the first day of the current period and hand it to
 * schedule. schedule moves it one period ahead, clears the time of day and enqueues a unique
 * periodic request carrying the text as input data. Blank text cancels that reminder instead. The
 * weekly and monthly works have separate unique names, so each can be set or cancelled on its own.
 */
package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.syronor.mood.push.work.MonthTechoTipsWork;
import com.syronor.mood.push.work.WeeklyWorker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the local reminder notifications with WorkManager: a weekly one and a monthly one,
 * each carrying its text, next run at 0:00 of the next week's (month's) first day. Setting a task
 * again (each start of the home screen) updates its text and keeps that time, so a start does not
 * post the reminders.
 */
public class TaskScheduler {
    /**
     * Key under which the reminder text is put in the work's input data.
     */
    static final String KEY_CONTENT = "LOCAL_NORMAL_PUSH_CONTENT";
    static final String WORK_WEEKLY = "local_push_weekly";
    static final String WORK_MONTHLY = "local_push_monthly";

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void setWeeklyTask(Context context, String content) {
        Calendar start = Calendar.getInstance();
        // Moves to the first day of the current week by the locale's week start, and schedule then
        // adds a week. With Monday first, a call on a Wednesday gives the following Monday.
        start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        schedule(context, WORK_WEEKLY, new PeriodicWorkRequest.Builder(WeeklyWorker.class, 7, TimeUnit.DAYS), start, Calendar.WEEK_OF_YEAR, content);
    }

    public void setMonthTask(Context context, String content) {
        Calendar start = Calendar.getInstance();
        // On the 20th of a month this becomes the 1st of that month, and schedule moves it to the
        // 1st of the next month.
        start.set(Calendar.DAY_OF_MONTH, 1);
        // Runs after the first follow the fixed 30-day period rather than calendar months.
        schedule(context, WORK_MONTHLY, new PeriodicWorkRequest.Builder(MonthTechoTipsWork.class, 30, TimeUnit.DAYS), start, Calendar.MONTH, content);
    }

    private void schedule(Context context, String name, PeriodicWorkRequest.Builder builder, Calendar start, int unit, String content) {
        // Blank or null text removes the reminder instead of scheduling an empty one.
        if (StringUtils.isTrimEmpty(content)) {
            WorkManager.getInstance(context).cancelUniqueWork(name);
            return;
        }
        // One period past the current period's first day, so the next run is always in the future.
        start.add(unit, 1);
        // Resets the time of day to midnight; the date fields passed back in keep the day that was
        // already moved.
        start.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        start.set(Calendar.MILLISECOND, 0);
        // a time, not an initial delay: an update keeps the first enqueue time, which a delay counts from
        PeriodicWorkRequest request = builder
                .setInputData(new Data.Builder().putString(KEY_CONTENT, content).build())
                .setNextScheduleTimeOverride(start.getTimeInMillis())
                .build();
        // With UPDATE, a repeated call changes the existing work instead of adding a second one
        // under the same name.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.UPDATE, request);
    }
}
