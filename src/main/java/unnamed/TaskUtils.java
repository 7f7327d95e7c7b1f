/*
 * Bridges a PendingApiResult to a Task. toTask registers a TaskStatusListener that holds the
 * pending result, a new TaskCompletionSource, the given converter and the shared exception
 * converter, then returns that source's task. toResponseTask and toVoidTask are shortcuts that
 * supply a response converter or a void converter.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtils {

    @NonNull
    public static <R extends ApiResult, T extends ApiResponse> Task<T> toResponseTask(
            @NonNull PendingApiResult<R> pendingResult, @NonNull T response) {
        return toTask(pendingResult, new ResponseResultConverter(response));
    }

    @NonNull
    public static <R extends ApiResult> Task<Void> toVoidTask(@NonNull PendingApiResult<R> pendingResult) {
        return toTask(pendingResult, new VoidResultConverter());
    }

    @NonNull
    public static <R extends ApiResult, T> Task<T> toTask(
            @NonNull PendingApiResult<R> pendingResult, @NonNull ResultConverter<R, T> converter) {
        TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();
        pendingResult.addStatusListener(
                new TaskStatusListener(pendingResult, taskCompletionSource, converter, passThroughConverter));
        return taskCompletionSource.getTask();
    }

    /**
     * As a static field it is set when the class initializes, so it is ready before any toTask
     * call even though it is declared below it.
     */
    private static final ApiExceptionConverter passThroughConverter = new DefaultApiExceptionConverter();

    public interface ResultConverter<R extends ApiResult, T> {
        @Nullable
        T convert(@NonNull R result);
    }
}
