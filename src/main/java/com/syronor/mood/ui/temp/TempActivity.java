/*
 * Lets the user pick one image, by camera or gallery, copy it into the app's sticker storage and
 * hand its path back to the caller as the activity result. onCreate reads the "type" extra through
 * initData, and only type 0 starts the camera. A click in the camera's intercepted UI switches to
 * the single-pick gallery instead. Both pickers copy the chosen file under a timestamped name and
 * return RESULT_OK with "filePath" and "fileType" (0 camera, 1 gallery). Cancelling either picker
 * just finishes with no result set.
 */
package com.syronor.mood.ui.temp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.luck.lib.camerax.listener.ClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.syronor.mood.R;

import java.util.ArrayList;

import unnamed.CameraInterceptor;
import unnamed.CustomCompressEngine;
import unnamed.EventTracker;
import unnamed.GlideEngineFactory;
import unnamed.SandboxFileEngine;
import unnamed.TechoFileUtil;

public class TempActivity extends AppCompatActivity {
    private TempViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        viewModel = new ViewModelProvider(this).get(TempViewModel.class);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs the current call stack at info level, so logcat shows which path led to this
        // activity being destroyed.
        Log.i("TempActivity Stacktrace", Log.getStackTraceString(new Throwable()));
    }

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras, or with a type other than 0, no picker opens and only the layout is
        // shown.
        if (null != bundle) {
            int type = bundle.getInt("type");
            if (type ==  0) {
                customTakePhoto();
            }
        }
        initViewObserve();
    }

    private void customTakePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(new SandboxFileEngine())
                .setCameraInterceptListener(new CameraInterceptor(new ClickListener(){

                    @Override
                    public void onClick() {
                        // The gallery result is returned with fileType 1 instead of 0, so the
                        // caller can tell which picker produced the file.
                        openAlbum2();
                    }

                }))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            Log.i("MainActivity", media.getPath());
                            // The name carries the current time in milliseconds, e.g. a time of
                            // 1234 gives "sticker_custom_1234".
                            String cachedFileName = "sticker_custom_" + System.currentTimeMillis();
                            String cachedFilePath = TechoFileUtil.getCustomStickerFilePath(TempActivity.this, cachedFileName);
                            boolean copied = TechoFileUtil.copy(media.getAvailablePath(), cachedFilePath);
                            // On a failed copy nothing is returned for that item and the activity
                            // stays open; on success the result is set and finish() is requested.
                            if (copied) {
                                Intent intent = new Intent();
                                intent.putExtra("filePath", cachedFilePath);
                                intent.putExtra("fileType", 0);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                        // Tracked once per camera result, after the loop, whether or not any copy
                        // succeeded.
                        EventTracker.eventTrig(TempActivity.this, "polaroid", "click", "拍照导入");
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    private void openAlbum2() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setSandboxFileEngine(new SandboxFileEngine())
                .setCompressEngine(new CustomCompressEngine())
                .setImageEngine(GlideEngineFactory.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String cachedFileName = "sticker_custom_" + System.currentTimeMillis();
                            String cachedFilePath = TechoFileUtil.getCustomStickerFilePath(TempActivity.this, cachedFileName);
                            boolean copied = TechoFileUtil.copy(media.getAvailablePath(), cachedFilePath);
                            if (copied) {
                                Intent intent = new Intent();
                                intent.putExtra("filePath", cachedFilePath);
                                intent.putExtra("fileType", 1);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
        // Unlike the camera path, this tracking fires when the gallery is opened, not when a
        // picture comes back.
        EventTracker.eventTrig(this, "polaroid", "click", "相册导入");
    }

    private void initViewObserve() {
    }
}
