/*
 * Holds the state of the emoji drawing screen as observable fields and turns layout clicks into
 * one-shot events that the fragment observes. It owns four sub view models (contour choice, brush
 * color, shape color and brush size), each created once in the constructor and filled in initData.
 * Commands only flip brushMode, clear colorText or fire an event; the drawing work itself happens
 * in the fragment.
 */
package com.syronor.mood.ui.emoji;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.data.BrushColors;
import com.syronor.mood.data.EmojContourColors;
import com.syronor.mood.data.EmojContourImages;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;
import com.syronor.mood.ui.base.model.emoji.ContourViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EmojiDrawViewModel extends NavBarViewModel {

    public ObservableField<String> colorText = new ObservableField<>();
    /**
     * Starts on the first contour image, so EmojContourImages.list must be non-empty when this
     * field is initialised.
     */
    public ObservableField<String> contourImage = new ObservableField<>(EmojContourImages.list.get(0));
    public ObservableField<Boolean> brushMode = new ObservableField<>(false); //true 为橡皮擦模式
    /**
     * Written only by the fragment, from editor callbacks and undo results.
     */
    public ObservableField<Boolean> undoAvailable = new ObservableField<>(false);
    public SingleLiveEvent contourEvent = new SingleLiveEvent();
    public SingleLiveEvent brushColorEvent = new SingleLiveEvent();
    public SingleLiveEvent eraserEvent = new SingleLiveEvent();
    public SingleLiveEvent brushSizeEvent = new SingleLiveEvent();
    public SingleLiveEvent undoEvent = new SingleLiveEvent();
    public ContourViewModel contourViewModel;
    public BrushColorViewModel brushColorViewModel;
    /**
     * A second BrushColorViewModel with its own palette. In the fragment, its color changes set
     * the drawn shape's color, while brushColorViewModel's changes only update colorText.
     */
    public BrushColorViewModel shapeColorViewModel;
    public BrushSizeViewModel brushSizeViewModel;
    public BindingCommand contourCommand;
    public BindingCommand brushCommand;
    public BindingCommand eraserCommand;
    public BindingCommand brushSizeCommand;
    public BindingCommand undoCommand;
    public BindingCommand resetCommand;

    public EmojiDrawViewModel(@NonNull Application application) {
        super(application);
        contourViewModel = new ContourViewModel(getApplication());
        brushColorViewModel = new BrushColorViewModel(getApplication());
        shapeColorViewModel = new BrushColorViewModel(getApplication());
        brushSizeViewModel = new BrushSizeViewModel(getApplication());

        contourCommand = new BindingCommand(() -> contourEvent.call());
        brushCommand = new BindingCommand(() -> {
            brushMode.set(false);
            brushColorEvent.call();
        });
        eraserCommand = new BindingCommand(() -> {
            brushMode.set(true);
            eraserEvent.call();
        });
        brushSizeCommand = new BindingCommand(() -> brushSizeEvent.call());
        undoCommand = new BindingCommand(() -> undoEvent.call());
        // Reset selects index -1 on the brush panel, the same selection initData applies, and also
        // clears the shown color text.
        resetCommand = new BindingCommand(() -> {
            brushColorViewModel.onColorItemSelect(-1, true);
            colorText.set(null);
        });

    }

    public void initData() {
        contourViewModel.initData();
        //画笔颜色
        brushColorViewModel.initData(EmojContourColors.list, true, true);
        brushColorViewModel.onColorItemSelect(-1, true);
        //图层颜色
        shapeColorViewModel.initData(BrushColors.list, true);
    }

    public void initNavBar() {
        //左边导航栏
        setLeftIcon(R.drawable.icon_close);
        //右边导航栏
        setRightIcon(R.drawable.icon_finish);
        // The save label comes from string resources, and the right icon is made visible so saving
        // is available once the nav bar is set.
        setRightIconText(getApplication().getString(R.string.save));
        setRightIconVisible(View.VISIBLE);
    }

}
