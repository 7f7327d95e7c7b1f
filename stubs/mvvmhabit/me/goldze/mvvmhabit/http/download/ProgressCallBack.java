package me.goldze.mvvmhabit.http.download;

// Stand-in for MVVMHabit's ProgressCallBack (me.goldze.mvvmhabit, not served by any registry):
// the callback of DownLoadManager.load. It saves the downloaded body to destFileDir/destFileName
// and reports progress while it writes.

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(Throwable e);

    /**
     * Writes the body to destFileDir/destFileName, creating the folder; progress is reported
     * through {@link #progress} on the main thread, once per percent written.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, destFileName);
        long total = body.contentLength();
        long sum = 0;
        long lastPercent = -1;
        Handler main = new Handler(Looper.getMainLooper());
        byte[] buf = new byte[8192];
        try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                long percent = total > 0 ? sum * 100 / total : -1;
                if (percent != lastPercent || total <= 0) {
                    lastPercent = percent;
                    final long done = sum;
                    main.post(() -> progress(done, total));
                }
            }
            fos.flush();
        }
    }
}
