package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.c1;
import com.google.android.gms.internal.ads.x0;
import com.google.android.gms.internal.ads.zzatc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Builds diagnostic events and logs them once the setup task has finished.
 * If logging is disabled, the returned tasks only report whether the setup task succeeded.
 */
public final class DiagnosticsLogger {
    public static final int DEFAULT_CODE = 0;
    /**
     * Shared by all instances and read when an event is built, not when it is logged; volatile
     * makes updates visible across threads.
     */
    private static volatile zzatc lastErrorType = zzatc.UNKNOWN;

    private final Context context;
    private final Executor executor;
    private final Task task;
    private final boolean isEnabled;

    DiagnosticsLogger(
            Context context,
            Executor executor,
            Task task,
            boolean isEnabled) {
        this.context = context;
        this.executor = executor;
        this.task = task;
        this.isEnabled = isEnabled;
    }

    /**
     * Sets the error type that is attached to every event logged afterwards.
     *
     * @param type the error type
     */
    static void setLastErrorType(zzatc type) {
        lastErrorType = type;
    }

    /**
     * Builds a DiagnosticsLogger with the given context and executor. If {@code featureEnabled}
     * is false, the logger won't actually log anything.
     *
     * @param context the context to pull package info
     * @param executor the executor to run the setup and logging tasks on
     * @param featureEnabled keeps track of whether or not logging is allowed
     * @return a DiagnosticsLogger that'll potentially log
     */
    public static DiagnosticsLogger getInstance(@NonNull Context context,
                                                @NonNull Executor executor, boolean featureEnabled) {
        // The setup runs on the executor in both branches, so the task always completes and
        // continuations never hang.
        final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        if (featureEnabled) {
            executor.execute(new LoggerInitTask(context, taskCompletionSource));
        } else {
            executor.execute(new DisabledLoggerInitTask(taskCompletionSource));
        }

        // The enabled flag is stored so logEvent can skip building events when setup was the
        // disabled variant.
        return new DiagnosticsLogger(
                context, executor, taskCompletionSource.getTask(), featureEnabled);
    }

    /**
     * Builds a single event and logs it once the setup task is done. The returned task can be
     * used to determine if the logging is done.
     *
     * @param eventCode the event code to log with
     * @param interval the time value to log with
     * @param exception a throwable to get a stacktrace from
     * @param errorString an error string, used to describe errors
     * @param extras not included in the event
     * @param extra extra data to log with the event
     * @return a task that can be used to determine completion
     */
    private Task logEvent(int eventCode, long interval, Exception exception,
                          String errorString, Map extras, String extra) {
        // If we aren't enabled, just return the Task.
        if (!this.isEnabled) {
            // When disabled no event is built; the result only reports whether setup succeeded.
            return this.task.continueWith(this.executor, (Task task) -> task.isSuccessful());
        }

        // Attach general stats onto the builder.
        Context context = this.context;
        // The event is built on the calling thread, so lastErrorType and the stack trace are
        // captured now rather than when setup finishes.
        x0 builder = c1.zza();
        builder.zza(context.getPackageName());
        builder.zzf(interval);
        builder.zze(lastErrorType);

        // A null exception leaves both the stack trace and the class name unset.
        if (exception != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            exception.printStackTrace(printWriter);
            builder.zzg(stringWriter.toString());
            builder.zzd(exception.getClass().getName());
        }

        if (extra != null) {
            builder.zzb(extra);
        }

        if (errorString != null) {
            builder.zzc(errorString);
        }

        // Logging waits for the setup task and runs on the same executor; if setup failed, the
        // continuation decides what to do.
        return this.task.continueWith(this.executor, new EventLogContinuation(builder, eventCode));
    }

    /**
     * Logs an event with an extra string message.
     *
     * @param eventCode the event code to log
     * @param extra some extra data to log with the event
     * @return a task that completes when the event has been handled
     */
    public final Task logWithMessage(int eventCode, String extra) {
        // Interval is 0 and no exception or error string is attached.
        return logEvent(eventCode, 0L, null, null, null, extra);
    }

    /**
     * Logs an error event.
     *
     * @param eventCode the event code to log
     * @param interval some time value to add to the event
     * @param exception some throwable associated with the error to log
     * @return a task that completes when the event has been handled
     */
    public final Task logException(int eventCode, long interval, Exception exception) {
        return logEvent(eventCode, interval, exception, null, null, null);
    }

    /**
     * Logs an event with a numeric value.
     *
     * @param eventCode the event code to log
     * @param value some number to log
     * @return a task that completes when the event has been handled
     */
    public final Task logWithTime(int eventCode, long value) {
        return logEvent(eventCode, value, null, null, null, null);
    }

    /**
     * Logs an event with a numeric value and an extra string.
     *
     * @param eventCode the event code to log
     * @param interval some time value to add to the event
     * @param extra an extra string to log
     * @return a task that completes when the event has been handled
     */
    public final Task logWithString(int eventCode, long interval, String extra) {
        return logEvent(eventCode, interval, null, null, null, extra);
    }

    /**
     * Logs an event with an error string.
     *
     * @param eventCode the event code to log
     * @param timestamp some time value to log with
     * @param errorString some string to log with
     * @param extras not included in the event
     * @return a task that completes when the event has been handled
     */
    public final Task logWithMap(int eventCode, long timestamp,
                                 final String errorString, final Map extras) {
        // The extras map is accepted but dropped; only the error string is logged.
        return logEvent(eventCode, timestamp, null, errorString, null, null);
    }

}
