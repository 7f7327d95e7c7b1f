/*
 * Handles a finished template-package download and continues the submission. It unzips the archive
 * at zipFilePath into extractDir and copies the extracted files into the user's techo folder. Only
 * when that copy succeeds does it open Realm and pass itself to ClearPackageUrlCallback, which
 * clears the stored URL and calls filterWord. The final fields carry the submission context (view
 * model, techo id, category id, tags, selected item) across the asynchronous download, so the
 * chain can resume without the caller.
 */
package com.syronor.mood.ui.universe;

import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.TechoFileUtil;
import unnamed.TechoSelectItemViewModel;
import unnamed.ZipUtil;

class DownloadPackageCallback extends ProgressCallBack<ResponseBody> {

    final UniverseTemplateContributeVM vm; // 宇宙模板提交vm

    final String zipFilePath;
    final String extractDir;
    final String userFolderName;
    final int techoId;
    final int cid;
    final String tags;
    final TechoSelectItemViewModel item;

    DownloadPackageCallback(UniverseTemplateContributeVM downVM, String downloadPath, String fileName, String zipPath, String extPath, String userFolder, int id, int classId, String label, TechoSelectItemViewModel techoItem) {
        // The download directory and file name go to the superclass; zipFilePath should equal
        // their concatenation, as downloadPackage builds it.
        super(downloadPath, fileName);

        vm = downVM;
        zipFilePath = zipPath;
        extractDir = extPath;
        userFolderName = userFolder;
        techoId = id;
        cid = classId;
        tags = label;
        item = techoItem;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        try {
            // 解压模板包
            ZipUtil zipUtil = new ZipUtil(zipFilePath);
            zipUtil.extractAll(extractDir);
            // copy到模板存放目录
            if (TechoFileUtil.copyTechoPackageFile(vm.getApplication(), extractDir, userFolderName)) {
                // The Realm instance is opened off the calling thread; ClearPackageUrlCallback
                // reads this object's fields once it is ready.
                Realm.getInstanceAsync(RealmUtils.getConfiguration(), new ClearPackageUrlCallback(this));
            }
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void progress(long progress, long total) {

    }
}
