/*
 * Checks a list of background image URLs and downloads the ones that respond. onBackground removes
 * every URL that NetUtils reports as unreachable and returns whether any remain. onCompleted does
 * nothing when given false; otherwise it starts one download per remaining URL, each with a
 * BgFileCallback that reports back through this task's shared counters and view model.
 */
package com.syronor.mood.ui.store;

import com.syronor.mood.entity.http.HttpResourceEntity;

import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.http.DownLoadManager;

import unnamed.AsyncExecutor;
import unnamed.NetUtils;
import unnamed.TechoFileUtil;

class BgDownloadTask extends AsyncExecutor.AsyncTaskCallback<Boolean> {

    final StoreViewModel storeViewModel;
    /**
     * BgFileCallback reads this same list. Unreachable URLs are removed from it, so the callbacks
     * compare their report count against the pruned size.
     */
    final List urls;
    /**
     * These are one-element arrays so that every callback of this task increments the same two
     * counters.
     */
    final int[] doneCount;
    final int[] errorCount;
    final HttpResourceEntity.GeneralItemEntity entity;
    final int index;

    BgDownloadTask(StoreViewModel storeViewModel, List bgPreviews, int[] doneCount, int[] errorCount, HttpResourceEntity.GeneralItemEntity bgEntity, int position) {
        this.storeViewModel = storeViewModel;
        this.urls = bgPreviews;
        this.doneCount = doneCount;
        this.errorCount = errorCount;
        this.entity = bgEntity;
        this.index = position;
    }

    // 移除无法访问的地址
    @Override
    public Boolean onBackground() {
        for (Iterator<String> iterator = urls.iterator(); iterator.hasNext();) {
            String url = iterator.next();
            if (!NetUtils.isURLAccessible(url)) {
                iterator.remove();
            }
        }
        return urls.size() > 0;
    }

    @Override
    public void onCompleted(Boolean result) {
        if (!result) {
           return;
        }
        for (String url : (List<String>) urls) {
            DownLoadManager.getInstance().load(url, new BgFileCallback(this,
                    TechoFileUtil.getDownLoadResourceFileDir(storeViewModel.getApplication()),
                    TechoFileUtil.getDownLoadMd5FileName(url)
            ));
        }
    }
}
