/*
 * Checks on a background thread which of a background's image URLs respond, drops the rest, then
 * downloads each remaining one into the resource directory. Every download reports to a
 * BgDownloadCallback that shares this task's counters and entity, and the callback compares its
 * count against the shortened URL list, so selection waits only for reachable files. If no URL
 * responds, nothing is downloaded and the background is never selected.
 */
package com.syronor.mood.ui.base.model.bg;

import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.http.DownLoadManager;

import unnamed.AsyncExecutor;
import unnamed.TechoFileUtil;
import unnamed.NetUtils;

class DownloadBgTask extends AsyncExecutor.AsyncTaskCallback<Boolean> {
    final BgViewModel viewModel;
    final List<String> urls;
    final int[] doneCount;
    final int[] failCount;
    final HttpResourceEntity.GeneralItemEntity entity;

    DownloadBgTask(BgViewModel model, List<String> list, int[] doneCount, int[] failCount, HttpResourceEntity.GeneralItemEntity entity) {
        super();

        this.viewModel = model;
        this.urls = list;
        this.doneCount = doneCount;
        this.failCount = failCount;
        this.entity = entity;
    }

    @Override
    public Boolean onBackground() {
        Iterator<String> iter = urls.iterator();
        while (iter.hasNext()) {
            String url = iter.next();

            if (!NetUtils.isURLAccessible(url)) iter.remove();
        }

        return urls.size() > 0;
    }

    @Override
    public void onCompleted(Boolean avail) {
        if (avail) {
            for (String path : urls) {
                String __path = TechoFileUtil.getDownLoadResourceFileDir(viewModel.getApplication());
                String __name = TechoFileUtil.getDownLoadMd5FileName(path);

                DownLoadManager.getInstance().load(path, new BgDownloadCallback(this, __path, __name));
            }
        }
    }
}
