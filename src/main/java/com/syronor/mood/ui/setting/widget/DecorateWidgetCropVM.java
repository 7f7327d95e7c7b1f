/*
 * Holds the state of the widget crop popup: the bitmap to crop, the crop mode and the cancel and
 * confirm actions bound from the layout. setImage stores the image name and loads its bitmap,
 * preferring the original file and falling back to the thumbnail. The commands only fire
 * single-shot events, which the owning fragment observes to dismiss the popup or save the crop.
 */
package com.syronor.mood.ui.setting.widget;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.view.crop.CropMode;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.DensityUtils;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.TechoFileUtil;

public class DecorateWidgetCropVM extends NavBarViewModel {

    // 内容顶部留出状态栏和导航栏的高度
    public int cropTopMargin = statusBarHeight + DensityUtils.dp2px(getApplication(), barHeight.get());

    public ObservableField<Bitmap> bitmap;

    private String imagePath;

    public SingleLiveEvent cancelEvent;
    public SingleLiveEvent confirmEvent;


    public BindingCommand cancelCommand;
    public BindingCommand confirmCommand;
    public CropMode cropMode = CropMode.RATIO;


    public DecorateWidgetCropVM(@NonNull Application application) {
        super(application);
        bitmap = new ObservableField<>();
        cancelEvent = new SingleLiveEvent();
        confirmEvent = new SingleLiveEvent();

        cancelCommand = new BindingCommand(() -> cancelEvent.call());
        confirmCommand = new BindingCommand(() -> {
            confirmEvent.call();
            EventTracker.eventTrig(getApplication(), "decorateWidget", "click", "完成");
        });
    }

    public Bitmap getInitialBitmap() {
        // Needs imagePath to be set first; if both loaders return null, the bitmap field ends up
        // null.
        Bitmap initialBitmap = TechoFileUtil.getTechoOriginalBitmap(getApplication(), imagePath);
        if (initialBitmap == null) {
            initialBitmap = TechoFileUtil.getTechoThumbnailBitmap(getApplication(), imagePath);
        }
        return initialBitmap;
    }

    public void initData(String fileName) {
        setImage(fileName);
    }

    public void setImage(String fileNameNoExtension) {
        imagePath = fileNameNoExtension;
        // Order matters: getInitialBitmap reads the imagePath assigned on the line above.
        bitmap.set(getInitialBitmap());
    }
}
