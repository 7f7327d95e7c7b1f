/*
 * Holds the preview bitmap and turns the screen's buttons into events for the fragment. The crop
 * and cutout commands both fire editModeEvent, with 0 and 1 respectively, and log a click. Save
 * and delete only fire their events. The bitmap comes from setImage, which records the sticker
 * path and loads it through getInitialBitmap.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.io.IOException;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.DensityUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.EventTracker;
import unnamed.TechoFileUtil;

public class StickerEditPreviewViewModel extends NavBarViewModel {

    // 内容顶部留出状态栏和导航栏的高度
    public int topMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());

    /**
     * Bound to the preview image. The fragment also sets it directly from the shared sticker cache
     * and reads it back on save.
     */
    public ObservableField bitmap = new ObservableField();

    public SingleLiveEvent editModeEvent = new SingleLiveEvent();
    public SingleLiveEvent saveEvent = new SingleLiveEvent();
    public SingleLiveEvent deleteEvent = new SingleLiveEvent();

    public BindingCommand cropCommand;
    public BindingCommand cutoutCommand;
    public BindingCommand saveCommand;
    public BindingCommand deleteCommand;

    private Bitmap cachedBitmap;
    private String stickerPath;

    public StickerEditPreviewViewModel(@NonNull Application application) {
        super(application);

        cropCommand = new BindingCommand(() -> {
            editModeEvent.setValue(0);
            EventTracker.eventTrig(getApplication(), "homemadeStickers", "click", "裁剪");
        });
        cutoutCommand = new BindingCommand(() -> {
            editModeEvent.setValue(1);
            EventTracker.eventTrig(getApplication(), "homemadeStickers", "click", "抠图");
        });

        saveCommand = new BindingCommand(() -> {
            saveEvent.call();
        });

        deleteCommand = new BindingCommand(() -> {
            deleteEvent.call();
        });

    }

    public Bitmap getInitialBitmap() {
        // Loads the sticker named by stickerPath, then replaces it with the result of
        // BitmapUtils.revitionImageSize. If that throws IOException, the stack trace is printed
        // and the unprocessed bitmap is returned.
        Bitmap bitmap = TechoFileUtil.getStickerBitmap(getApplication(), stickerPath);
        try {
            bitmap = BitmapUtils.revitionImageSize(bitmap, 1080, Bitmap.CompressFormat.WEBP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Bitmap getTempBitmap() {
        // While no cached bitmap is held, this reads the file again and returns a fresh bitmap on
        // each call.
        if (cachedBitmap == null) {
            return getInitialBitmap();
        } else {
            return cachedBitmap;
        }
    }

    public void initData(String fileName) {
        setImage(fileName);
    }

    public void setImage(String fileName) {
        this.stickerPath = fileName;
        // Clearing the cache first makes later getTempBitmap calls load the new path rather than a
        // bitmap kept from the old one.
        cachedBitmap = null;

        bitmap.set(getInitialBitmap());
    }
}
