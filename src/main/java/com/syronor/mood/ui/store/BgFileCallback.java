/*
 * Handles the outcome of one background file download, saved under the given directory and file
 * name, and increments the owning task's shared counters. afterBgDownload runs only once every URL
 * has reported and none has failed.
 */
package com.syronor.mood.ui.store;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;

class BgFileCallback extends ProgressCallBack<ResponseBody> {

    final BgDownloadTask task;

    BgFileCallback(BgDownloadTask task, String fileName, String newFileName) {
        super(fileName, newFileName);
        this.task = task;
    }

    @Override
    public void onSuccess(ResponseBody response) {
        task.doneCount[0]++;
        // Example: three URLs remain after pruning, and the third report brings doneCount to 3,
        // which triggers the completion check.
        if (task.doneCount[0] == task.urls.size()) {
            if (task.errorCount[0] == 0) {
                task.storeViewModel.afterBgDownload(task.entity, task.index);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        task.doneCount[0]++;
        task.errorCount[0]++;
        if (task.doneCount[0] == task.urls.size()) {
            if (task.errorCount[0] == 0) {
                task.storeViewModel.afterBgDownload(task.entity, task.index);
            }
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void progress(long progress, long total) {
    }
}
