/*
 * Holds stroke options: a stroke mode that starts as NONE, plus brush size and brush color
 * sub-models. initData sets the size to 10 with a maximum of 15. It then loads the brush color
 * list and color schemes under a fixed label and selects the color at index 1.
 */
package com.syronor.mood.ui.base.model.sticker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.BrushColors;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.view.stroke.StrokeMode;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class StrokeStyleOptionVM extends BaseViewModel {

    public ObservableField strokeMode;
    public BrushSizeViewModel sizeViewModel;
    public BrushColorViewModel colorViewModel;

    public StrokeStyleOptionVM(@NonNull Application application) {
        super(application);

        strokeMode = new ObservableField(StrokeMode.NONE);
        sizeViewModel = new BrushSizeViewModel(getApplication());
        colorViewModel = new BrushColorViewModel(getApplication());
    }

    public void initData() {
        sizeViewModel.sizeValue.set(10);
        sizeViewModel.maxSize.set(15);

        colorViewModel.initData(BrushColors.list, true);
        colorViewModel.initSchemeData(BrushColors.colorSchemeList, "描边");
        colorViewModel.onColorItemSelect(1);
    }
}
