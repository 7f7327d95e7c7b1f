/*
 * Holds the state and button commands of a drawing toolbar. It keeps observable fields for
 * selection, lock and mode, child view models for colour, size and type choices, and one
 * SingleLiveEvent per button. Each BindingCommand only fires its event, and the observing screen
 * does the work. initData must be called after construction to load the colour presets and the
 * sizes.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.syronor.mood.ui.base.model.BrushColorViewModel;
import com.syronor.mood.ui.base.model.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.BrushTypeViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.BrushPresets;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class TechoBrushModeViewModel extends BaseViewModel {

    /**
     * brushSelected and brushLocked start false, and brushMode starts as "brush".
     */
    public ObservableField<Boolean> brushSelected = new ObservableField<>(false);
    public ObservableField<Boolean> brushLocked = new ObservableField<>(false);
    public ObservableField<String> brushMode = new ObservableField<>("brush");
    /**
     * These events are fired with call() and carry no value, so observers learn only that the
     * button was pressed.
     */
    public SingleLiveEvent saveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent undoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent redoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent colorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent sizeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent typeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent eraserEvent = new SingleLiveEvent<>();
    public SingleLiveEvent clearEvent = new SingleLiveEvent<>();

    public BrushColorViewModel brushColorModel;
    public BrushSizeViewModel brushSizeModel;
    public BrushTypeViewModel brushTypeModel;

    public TechoBrushModeViewModel(Application application) {
        super(application);
        // The child models are built in the constructor so that bindings can reach them before
        // initData runs. initData later initialises only the colour and size models.
        brushColorModel = new BrushColorViewModel(getApplication());
        brushSizeModel = new BrushSizeViewModel(getApplication());
        brushTypeModel = new BrushTypeViewModel(getApplication());
    }

    public void initData() {
        brushColorModel.initData(BrushPresets.DEFAULT_COLORS);
        brushSizeModel.initData();
    }


    /**
     * Returns its argument unchanged, so a binding can pass an icon path straight through.
     */
    public String getBrushTypeIcon(String path){
        return path;
    }

    /**
     * Each command forwards a tap to its matching event and changes no state here.
     */
    public BindingCommand colorCommand = new BindingCommand<>(() -> colorEvent.call());
    public BindingCommand sizeCommand = new BindingCommand<>(() -> sizeEvent.call());
    public BindingCommand typeCommand = new BindingCommand<>(() -> typeEvent.call());
    public BindingCommand eraserCommand = new BindingCommand<>(() -> eraserEvent.call());
    public BindingCommand clearCommand = new BindingCommand<>(() -> clearEvent.call());
    public BindingCommand undoCommand = new BindingCommand<>(() -> undoEvent.call());
    public BindingCommand redoCommand = new BindingCommand<>(() -> redoEvent.call());

}
