/*
 * Backs the edit popup for a selected sticker or image. Its buttons map to binding commands that
 * fire one-shot events for the view to handle, and delete, crop and draw also log a tracking event
 * whose category depends on isImage. Two nested view models serve the alpha and brush-color
 * panels, and initData fills the color panel and shows it.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.BrushColors;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class TechoPopupDrawableStickerViewModel extends BaseViewModel {

    public ObservableField isImage   = new ObservableField<>(false);
    public ObservableField isSelected = new ObservableField<>(false);
    public ObservableField isLocked   = new ObservableField<>(false);
    public ObservableField isFlipped  = new ObservableField<>(false);

    public ObservableField isColorPanelShown = new ObservableField<>(false);
    public ObservableField isAlphaPanelShown  = new ObservableField<>(false);
    public ObservableField<Boolean> isGuka = new ObservableField<>(false);
    public ObservableField<Boolean> viewPosition = new ObservableField<>(false);

    /**
     * Both are created with this view model's Application, so their panel state lives as long as
     * this popup's view model.
     */
    public AlphaViewModel    alphaViewModel = new AlphaViewModel(getApplication());
    public BrushColorViewModel brushColorViewModel = new BrushColorViewModel(getApplication());


    public SingleLiveEvent deleteEvent = new SingleLiveEvent();
    public BindingCommand  deleteCommand;

    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public BindingCommand  dismissCommand;

    /**
     * Shared by crop and draw: crop posts 0 and draw posts 1, so one observer tells the two modes
     * apart by value.
     */
    public SingleLiveEvent editModeEvent = new SingleLiveEvent();
    public BindingCommand  cropCommand;
    public BindingCommand  drawCommand;

    public SingleLiveEvent openAlphaEvent = new SingleLiveEvent();
    public BindingCommand  alphaCommand;

    public SingleLiveEvent openBrushEvent = new SingleLiveEvent();
    public BindingCommand  brushCommand;

    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public ObservableField<Boolean> isGroupMode = new ObservableField<>(false);
    public ObservableField<Boolean> isExpanded = new ObservableField<>(false);
    public ObservableField<Boolean> isGuideShowing = new ObservableField<>(false);
    public ObservableField<Boolean> isCombined = new ObservableField<>(false);
    public ObservableField<Boolean> isCategory = new ObservableField<>(false);
    public ObservableField<Boolean> isStickerGrid = new ObservableField<>(false);
    public BindingCommand  finishCommand;

    public TechoPopupDrawableStickerViewModel(@NonNull Application application) {
        super(application);
        deleteCommand = new BindingCommand(() -> {
                        deleteEvent.call();
            // isImage picks the tracking category, with true logging under image and false, the
            // starting value, logging under sticker.
            if ((boolean) isImage.get()) {
                EventTracker.eventTrig(getApplication(), "image", "imageEdit", "删除");
            } else {
                EventTracker.eventTrig(getApplication(), "sticker", "stickerEdit", "删除");
            }

        });
        dismissCommand = new BindingCommand(() -> dismissEvent.call());

        cropCommand = new BindingCommand(() -> {
            // setValue must run on the main thread, which holds when the command is fired from a
            // bound view's click.
            editModeEvent.setValue(0);
            if ((boolean) isImage.get()) {
                EventTracker.eventTrig(getApplication(), "image", "imageEdit", "裁剪");
            } else {
                EventTracker.eventTrig(getApplication(), "sticker", "stickerEdit", "裁剪");
            }
        });
        drawCommand = new BindingCommand(() -> {
            editModeEvent.setValue(1);
            if ((boolean) isImage.get()) {
                EventTracker.eventTrig(getApplication(), "image", "imageEdit", "抠图");
            } else {
                EventTracker.eventTrig(getApplication(), "sticker", "stickerEdit", "抠图");
            }
        });

        alphaCommand = new BindingCommand(() -> openAlphaEvent.call());

        brushCommand = new BindingCommand(() -> openBrushEvent.call());

        finishCommand = new BindingCommand(() -> finishEvent.call());
    }

    /**
     * Loads the full brush color list and the color schemes into the brush panel, then opens the
     * color panel.
     */
    public void initData(){
        brushColorViewModel.initData(BrushColors.list, true);
        brushColorViewModel.initSchemeData(BrushColors.colorSchemeList, "变色贴纸");

        isColorPanelShown.set(true);
    }

}
