/*
 * Handles a finished techo package download. It extracts the saved zip into extractDir and copies
 * the techo package file from there. It then opens Realm asynchronously with
 * ClearPackageUrlCallback, which reads techoId and field back from this instance to clear the
 * record's package URL. When field is null, it also calls TechosFlipViewModel.editTecho(techo) to
 * open the editor straight away. The progress, start, completion and error hooks are empty, so a
 * failed download does nothing.
 */
package com.syronor.mood.ui.base.model.techo;

import androidx.databinding.ObservableField;

import com.syronor.mood.realm.ITecho;
import com.syronor.mood.realm.RealmUtils;

import io.realm.Realm;

import net.lingala.zip4j.exception.ZipException;

import okhttp3.ResponseBody;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import unnamed.TechoFileUtil;
import unnamed.ZipUtil;

class PackageDownloadCallback extends ProgressCallBack<ResponseBody> {
    final int techoId;
    /**
     * Built by downloadPackage as destPath + destFileName, which is where the base class saves the
     * body.
     */
    final String zipFilePath;
    final String extractDir;
    final String techoFileName;
    final TechosFlipViewModel viewModel;
    final ITecho techo;
    final ObservableField<ITecho> field;
    PackageDownloadCallback(TechosFlipViewModel viewModel, String destPath, String destFileName, String zipFilePath, String extractDir, String techoFileName, int techoId, ObservableField<ITecho> field, ITecho techo) {
        // Passes the download directory and file name to the base class, which uses them for the
        // response body.
        super(destPath, destFileName);
        this.viewModel = viewModel;
        this.zipFilePath = zipFilePath;
        this.extractDir = extractDir;
        this.techoFileName = techoFileName;
        this.techoId = techoId;
        this.techo = techo;
        this.field = field;
    }

    @Override
    public void progress(long progress, long total) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSuccess(ResponseBody o) {
        try {
            ZipUtil zipUtil = new ZipUtil(zipFilePath);
            zipUtil.extractAll(extractDir);
            // Runs only if extractAll did not throw. A ZipException jumps to the catch, so nothing
            // is copied and the URL is not cleared.
            boolean success = TechoFileUtil.copyTechoPackageFile(viewModel.getApplication(), extractDir, techoFileName);
            if (success) {
                // Clearing the URL means editTecho(), which downloads whenever the URL is not
                // blank, goes straight to the editor next time.
                Realm.getInstanceAsync(RealmUtils.getConfiguration(), new ClearPackageUrlCallback(this));
                // The editor opens without waiting for the Realm update and uses the techo object
                // captured at download time.
                if (field == null) {
                    viewModel.editTecho(techo);
                }
            }
        } catch (ZipException e) {
            // The package URL stays set after a failed extract, so the next edit downloads again.
            e.printStackTrace();
        }
    }
}
