package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;

import com.syronor.mood.data.BrushColors;
import com.syronor.mood.ui.base.model.bg.BgColorViewModel;
import com.syronor.mood.ui.base.model.bg.BgViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Background popup combining a background image list with a background colour list and schemes.
 */
public class TechoPopupBgViewModel extends BaseViewModel {
    public SingleLiveEvent bgSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public BgViewModel bgViewModel = new BgViewModel(getApplication());
    public BgColorViewModel bgColorViewModel = new BgColorViewModel(getApplication());
    public BindingCommand finishCommand = new BindingCommand(() -> {
        // Posts true rather than calling the event, so observers receive a value.
        finishEvent.setValue(true);
    });

    public TechoPopupBgViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * toShowNoneItem is passed through to the image list; the colour list always uses the brush
     * colours with its flag set to true, built silently: a colour reaches the page when picked.
     */
    public void initData(boolean toShowNoneItem) {
        bgViewModel.initBgList(toShowNoneItem);
        bgColorViewModel.initData(BrushColors.list, true, true);
        bgColorViewModel.initSchemeData(BrushColors.colorSchemesBGList1, "背景");
    }

    public void setBg(String bgName) {
        bgViewModel.setBg(bgName);
    }
}
