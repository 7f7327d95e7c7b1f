package unnamed;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

/**
 * The same thing as MVVMHabit's {@link ProgressCallBack} (what DownLoadManager.load reports to),
 * under the name the app uses.
 */
public abstract class DownloadCallback<T> extends ProgressCallBack<T> {
    public DownloadCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }
}
