/*
 * Holds the crop screen state: the image to crop, the ratio options from CropRatios.list, and the
 * index of the selected option. initData has to build the ratio list before setImage, because
 * setImage re-selects the stored index and then loads the bitmap. Selection changes update both
 * the item flags and selectedRatio.
 */
package com.syronor.mood.ui.sticker;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.data.CropRatios;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BitmapUtils;
import unnamed.CropRatioItemViewModel;
import unnamed.TechoFileUtil;

public class StickerCropViewModel extends NavBarViewModel {

    private String fileName;
    private boolean isModify = false;
    private int selectedIndex = 0;
    public ObservableField imageBitmap = new ObservableField();
    public ObservableField selectedRatio = new ObservableField(CropRatios.list.get(0));
    public ObservableList ratioItems = new ObservableArrayList();
    public ItemBinding ratioItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_crop_ratio);
    public SingleLiveEvent resetTipsEvent = new SingleLiveEvent();
    public SingleLiveEvent backEvent = new SingleLiveEvent();
    public SingleLiveEvent saveEvent = new SingleLiveEvent();
    public BindingCommand resetTipsCommand = new BindingCommand(()-> {
        resetTipsEvent.call();
    });
    public BindingCommand backCommand = new BindingCommand(() -> {
        backEvent.call();
    });
    public BindingCommand saveCommand = new BindingCommand(() -> {
        saveEvent.call();
    });

    public StickerCropViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Deletes the working image only when this is not a modification and the file name starts with
     * "techo_image_custom_"; other files are never removed here.
     */
    public void deleteFile() {
        if (!isModify && fileName != null &&
                fileName.indexOf("techo_image_custom_") == 0) {
            TechoFileUtil.deleteSingleFile(TechoFileUtil.getCustomImageFilePath(getApplication(), fileName));
        }
    }

    public Bitmap getInitialBitmap() {
        Bitmap origin = TechoFileUtil.getStickerBitmap(getApplication(), fileName);
        try {
            // Resizes using 1080 and WEBP. If an IOException occurs, the unresized bitmap is
            // returned.
            origin = BitmapUtils.revitionImageSize(origin, 1080, Bitmap.CompressFormat.WEBP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return origin;
    }

    public void initData(String fileName, float outRatio, boolean isModify) {
        this.isModify = isModify;
        initRatioList(outRatio);
        setImage(fileName);
    }

    public void initRatioList(float outRatio) {
        ratioItems.clear();
        List<CropRatios.RatioInfo> origins = CropRatios.list;
        for (int i = 0; i < origins.size(); i++) {
            CropRatios.RatioInfo ratioInfo = origins.get(i);
            // Computed as width / height, and set to 0 when the height is 0.
            float curRatio = ratioInfo.getHeight() == 0 ? 0 : (float)ratioInfo.getWidth() / ratioInfo.getHeight();
            boolean selected = false;
            // With no requested ratio (0), the previously selected index stays selected.
            if (outRatio == 0) {
                selected = (i == this.selectedIndex);
            } else {
                // Both ratios are rounded to two decimals before comparing. For example, 1.3333
                // and 4:3 both become 1.33 and match. If nothing matches, selectedIndex keeps its
                // old value; if several options match, the last one wins.
                float roundedOutRatio = Math.round(outRatio * 100) / 100f;
                curRatio = Math.round(curRatio * 100) / 100f;
                selected = (roundedOutRatio == curRatio);
            }
            if (selected) {
                this.selectedIndex = i;
            }
            CropRatioItemViewModel itemVM = new CropRatioItemViewModel(this, ratioInfo, selected);
            ratioItems.add(itemVM);
        }
    }

    public void onRatioItemSelect(int index) {
        // selectedIndex must be a valid position in ratioItems, or this throws.
        CropRatioItemViewModel oldItemVM = (CropRatioItemViewModel)ratioItems.get(selectedIndex);
        oldItemVM.selected.set(false);
        // Setting the same object back in place fires a list change, so bound rows refresh.
        ratioItems.set(selectedIndex, oldItemVM);
        CropRatioItemViewModel newItemVM = (CropRatioItemViewModel)ratioItems.get(index);
        newItemVM.selected.set(true);
        ratioItems.set(index, newItemVM);
        selectedRatio.set(newItemVM.ratioInfo.get());
        this.selectedIndex = index;
    }

    public void resetImage() {
        // Reloads from the stored file name and re-applies the current ratio, which resets any
        // crop.
        setImage(this.fileName);
    }

    public void setImage(String fileName) {
        this.fileName = fileName;
        // Re-selecting the stored index pushes its ratio into selectedRatio before the bitmap is
        // set.
        onRatioItemSelect(selectedIndex);
        imageBitmap.set(getInitialBitmap());
    }
}
