/*
 * Holds the state of the tape drawing panel: tape and eraser size models, a brush style list,
 * expand/collapse, undo and redo flags and the zoom percent. Commands set the style/size editing
 * flags, raise a SingleLiveEvent that the view acts on and log an analytics event. The constructor
 * sets up the size models and ties arrowRotation to isExpanded. initData and setScaleP are fed
 * values from outside.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;

public class TechoPopupTapeDrawViewModel extends BaseViewModel {

    public ObservableField isEraserMode = new ObservableField(false);
    public ObservableField isExpanded = new ObservableField(true);
    public ObservableField arrowRotation = new ObservableField(0);// 展开时为0,收起时为180
    public ObservableField isTapeSelected = new ObservableField(false);
    public ObservableField isStyleEditing = new ObservableField(false);
    public ObservableField isSizeEditing = new ObservableField(false);
    public ObservableField scalePercent = new ObservableField(100);
    public ObservableField tapeWidthProgress = new ObservableField(0);
    public ObservableField isPanelOpen = new ObservableField(true);

    public SingleLiveEvent expandEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent cancelEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent styleChangeEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent eraserEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent sizeChangeEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent undoEvent = new SingleLiveEvent();
    public SingleLiveEvent redoEvent = new SingleLiveEvent();
    public ObservableField<Boolean> canUndo = new ObservableField<>(false);
    public ObservableField<Boolean> canRedo = new ObservableField<>(false);
    public ObservableField<Boolean> isFullScreen = new ObservableField<>(false);
    public ObservableField<Integer> height = new ObservableField<>();
    public ObservableField<Boolean> suitOrTile = new ObservableField<>(false);
    /**
     * Declared here without being assigned.
     */
    public BindingCommand scaleClickCommand, resetScaleCommand;
    /**
     * Field initializers run before the constructor body, so these models exist when initConfig
     * uses them.
     */
    public BrushSizeViewModel tapeSizeViewModel = new BrushSizeViewModel(getApplication());
    public BrushSizeViewModel eraserSizeViewModel = new BrushSizeViewModel(getApplication());
    public BrushStyleViewModel brushStyleViewModel = new BrushStyleViewModel(getApplication());

    public TechoPopupTapeDrawViewModel(@NonNull Application application) {
        super(application);
        initConfig();
        // The callback runs only when isExpanded changes, so the starting arrowRotation of 0 is
        // what matches the starting isExpanded of true.
        isExpanded.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableField observableField = (ObservableField<Boolean>) sender;
                arrowRotation.set((boolean) observableField.get() ? 0 : 180);
            }
        });
    }

    public BindingCommand dismissCommand = new BindingCommand(() -> dismissEvent.call());

    /**
     * Style mode shows the style editor only; the tapped value is passed on to the view through
     * styleChangeEvent.
     */
    public BindingCommand styleCommand = new BindingCommand(value -> {
        isStyleEditing.set(true);
        isSizeEditing.set(false);
        styleChangeEvent.setValue(value);
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "样式");
    });

    /**
     * Eraser mode sets both editing flags to true, unlike the style and size commands, which set
     * only one.
     */
    public BindingCommand eraserCommand = new BindingCommand(value -> {
        isStyleEditing.set(true);
        isSizeEditing.set(true);
        eraserEvent.setValue(value);
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "橡皮");
    });

    /**
     * Size mode sets only the size flag; styleChangeEvent is called with no value before the size
     * value is sent.
     */
    public BindingCommand sizeCommand = new BindingCommand(value -> {
        isStyleEditing.set(false);
        isSizeEditing.set(true);
        styleChangeEvent.call();
        sizeChangeEvent.setValue(value);
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "大小");
    });
    public BindingCommand undoCommand = new BindingCommand(() -> {
        undoEvent.call();
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "撤销");
    });
    public BindingCommand redoCommand = new BindingCommand(() -> {
        redoEvent.call();
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "还原");
    });
    public BindingCommand cancelCommand = new BindingCommand(() -> {
        cancelEvent.call();
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "取消");
    });
    public BindingCommand finishCommand = new BindingCommand(() -> {
        finishEvent.call();
        EventTracker.eventTrig(getApplication(), "tape", "tapeEdit", "完成");
    });

    /**
     * The flip triggers the constructor's callback, which updates arrowRotation; expandEvent then
     * carries the new state to the view.
     */
    public BindingCommand toggleCommand = new BindingCommand(() -> {
        isExpanded.set(!(boolean) isExpanded.get());
        expandEvent.setValue((boolean) isExpanded.get());
    });

    /**
     * Tape and eraser each start at a size of 100 with a maximum of 200.
     */
    public void initConfig() {
        tapeSizeViewModel.title.set(getApplication().getString(R.string.brush_tape_size));
        tapeSizeViewModel.sizeValue.set(100);
        tapeSizeViewModel.maxSize.set(200);

        //橡皮参数
        eraserSizeViewModel.title.set(getApplication().getString(R.string.brush_eraser_size_title));
        eraserSizeViewModel.sizeValue.set(100);
        eraserSizeViewModel.maxSize.set(200);
    }

    /**
     * Stores the given tape width as the slider progress; the brush style list loads with false,
     * whereas TechoPopupTapeViewModel passes true.
     */
    public void initData(int tapeWith) {
        tapeWidthProgress.set(tapeWith);
        brushStyleViewModel.initData(3000, false);
    }

    /**
     * Rounds the scale factor to a whole percent: 1.25 gives 125 and 0.333 gives 33.
     */
    public void setScaleP(float scaleF) {
        scalePercent.set(Math.round(scaleF * 100));
    }

}
