/*
 * Counts the outcome of each background image download started by a DownloadBgTask, using the
 * task's shared counters, and selects the background once every remaining URL has finished with no
 * failure.
 */
package com.syronor.mood.ui.base.model.bg;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

class BgDownloadCallback extends ProgressCallBack<ResponseBody> {
    final DownloadBgTask task;

    BgDownloadCallback(DownloadBgTask task, String path, String name) {
        super(path, name);
        this.task = task;
    }

    @Override public void onStart() {}
    @Override public void onCompleted() {}
    @Override public void progress(long progress, long length) {}

    @Override
    public void onSuccess(ResponseBody responseBody) {
        task.doneCount[0]++;
        if (task.doneCount[0] == task.urls.size()) {
            if (task.failCount[0] == 0) {
                task.viewModel.selectBg(task.entity);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        task.doneCount[0]++;
        // A failure raises failCount, so when the last download ends the background is not
        // selected at all.
        task.failCount[0]++;
        if (task.doneCount[0] == task.urls.size()) {
            if (task.failCount[0] == 0) {
                task.viewModel.selectBg(task.entity);
            }
        }
    }
}
