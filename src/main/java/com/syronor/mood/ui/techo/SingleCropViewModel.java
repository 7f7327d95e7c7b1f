/*
 * Holds the image state for the crop screen. setImage stores the path, resets tempBitmap and
 * publishes a decoded, resized bitmap to the bound bitmap field. The crop shape defaults to the
 * third entry of CropShapes.list. The cancel and confirm commands turn clicks into single events
 * that the fragment observes.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.CropShapes;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.io.IOException;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.DensityUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.TechoFileUtil;

public class SingleCropViewModel extends NavBarViewModel {

    // 内容顶部留出状态栏和导航栏的高度
    public int topMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());

    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    public ObservableField<CropShapes.ShapeInfo> shapeInfo = new ObservableField<>(CropShapes.list.get(2));
    public SingleLiveEvent cancelEvent = new SingleLiveEvent();
    public SingleLiveEvent confirmEvent = new SingleLiveEvent();
    public BindingCommand cancelCommand = new BindingCommand(() -> {
        cancelEvent.call();
    });
    public BindingCommand confirmCommand = new BindingCommand(() -> {
        confirmEvent.call();
    });

    public SingleCropViewModel(@NonNull Application application) {
        super(application);
    }

    private String filePath;

    private Bitmap tempBitmap;

    public void deleteFile() {
        // only files created for custom stickers are removed
        if (filePath != null && filePath.substring(filePath.lastIndexOf('/') + 1).startsWith("sticker_custom_")) {
            TechoFileUtil.deleteSingleFile(filePath);
        }
    }

    public Bitmap getInitialBitmap() {
        Bitmap initImageBitmap = BitmapUtils.getBitmapByPath(filePath);
        Bitmap bitmap = initImageBitmap;
        try {
            // Resizes with 1080 and WEBP; if this throws IOException, the decoded original is
            // returned unchanged.
            bitmap = BitmapUtils.revitionImageSize(bitmap, 1080, Bitmap.CompressFormat.WEBP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public Bitmap getTempBitmap() {
        // With no temp bitmap held, each call decodes and resizes the file again through
        // getInitialBitmap.
        if(tempBitmap == null) return getInitialBitmap();
        return tempBitmap;
    }

    public void setImage(String filePath) {
        this.filePath = filePath;
        // Reset so that getTempBitmap cannot return a bitmap belonging to a previously set image.
        this.tempBitmap = null;
        this.bitmap.set(getInitialBitmap());
    }
}
