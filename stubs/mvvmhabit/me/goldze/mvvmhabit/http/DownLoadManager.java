package me.goldze.mvvmhabit.http;

// Stand-in for MVVMHabit's DownLoadManager (me.goldze.mvvmhabit, not served by any registry):
// downloads a URL with OkHttp on a background thread, saves it through the callback, and calls
// the callback's onStart, progress, onSuccess, onCompleted or onError on the main thread.

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownLoadManager {
    private static DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void load(String downUrl, final ProgressCallBack callBack) {
        mainHandler.post(callBack::onStart);
        executor.execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(downUrl).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + downUrl);
                }
                // Nothing calls the callback's progress while the body is saved, unlike
                // MVVMHabit's download, which reports its progress to the ProgressCallBack.
                callBack.saveFile(body);
                mainHandler.post(() -> {
                    callBack.onSuccess(body);
                    callBack.onCompleted();
                });
            } catch (Throwable e) {
                mainHandler.post(() -> callBack.onError(e));
            }
        });
    }
}
