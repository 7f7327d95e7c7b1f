/*
 * Holds the state of the brush drawing panel. Observable flags decide which sub-panels show,
 * nested view models supply the colour, style, type and size lists, and commands turn taps into
 * SingleLiveEvents for the view. Toggling the brush flips brushEnabled, and a callback registered
 * in the constructor keeps rotationAngle at 0 or 180 to match. initData must run before the lists
 * show, because it seeds sizeValue and fills the colour, scheme and style models. setScaleP feeds
 * the zoom into scalePercent.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.syronor.mood.R;
import com.syronor.mood.data.BrushColors;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;
import com.syronor.mood.ui.base.model.brush.BrushTypeViewModel;
import com.syronor.mood.view.photoeditor.shape.ShapeType;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechoPopupBrushDrawViewModel extends BaseViewModel {
    public ObservableField<Boolean> eraserVisible = new ObservableField<>(false);
    public ObservableField<Boolean> eraserActive = new ObservableField<>(false);
    public ObservableField<Boolean> brushEnabled = new ObservableField<>(true);
    public ObservableField<Integer> rotationAngle = new ObservableField<>(0);
    /**
     * Starts as BRUSH. selectColorCommand copies it into brushTypeViewModel so the type list shows
     * the current shape.
     */
    public ObservableField<ShapeType> shapeType = new ObservableField<>(ShapeType.BRUSH);//画笔,橡皮,图形
    public ObservableField<Boolean> brushVisible = new ObservableField<>(false);
    public ObservableField<Boolean> colorVisible = new ObservableField<>(false);
    public ObservableField<Boolean> typeVisible = new ObservableField<>(false);
    /**
     * Zoom shown as a whole percent, with 100 as the initial scale. It is set through setScaleP.
     */
    public ObservableField<Integer> scalePercent = new ObservableField<>(100);
    public ObservableField<Integer> sizeValue = new ObservableField<>(0);
    public ObservableField<Boolean> styleEnabled = new ObservableField<>(true);
    public SingleLiveEvent eraserSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent brushToggleEvent = new SingleLiveEvent();
    public SingleLiveEvent styleOpenEvent = new SingleLiveEvent();
    public SingleLiveEvent typeOpenEvent = new SingleLiveEvent();
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent brushSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent typeSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent shapeSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent colorSelectEvent = new SingleLiveEvent();
    public SingleLiveEvent colorOpenEvent = new SingleLiveEvent();
    public SingleLiveEvent sizeOpenEvent = new SingleLiveEvent();
    public ObservableField<Boolean> canUndo = new ObservableField<>(false);
    public ObservableField<Boolean> canRedo = new ObservableField<>(false);
    public ObservableField<Boolean> styleListShowing = new ObservableField<>(false);
    public ObservableField<Boolean> isColorPopupShown = new ObservableField<>(false);
    public ObservableField<Boolean> isSizePopupShown = new ObservableField<>(false);
    public ObservableField<Boolean> isPanelShow = new ObservableField<>(true);
    public ObservableField<Boolean> isFullScreen = new ObservableField<>(false);
    /**
     * Has no initial value, so readers get null until something sets it.
     */
    public ObservableField<Integer> height = new ObservableField<>();
    public ObservableField<Boolean> suitOrTile = new ObservableField<>(false);
    public BindingCommand doneClickCommand, undoClickCommand, redoClickCommand, resetScaleClickCommand;
    public BrushStyleViewModel brushStyleViewModel = new BrushStyleViewModel(getApplication());
    public BrushColorViewModel brushColorViewModel = new BrushColorViewModel(getApplication());
    public BrushTypeViewModel brushTypeViewModel = new BrushTypeViewModel(getApplication());
    public BrushSizeViewModel brushSizeViewModel = new BrushSizeViewModel(getApplication());
    /**
     * A second BrushSizeViewModel instance lets the eraser keep its own size apart from the brush.
     * initData gives it its own title.
     */
    public BrushSizeViewModel eraserSizeViewModel = new BrushSizeViewModel(getApplication());
    public BindingCommand closeCommand = new BindingCommand(() -> {
        closeEvent.call();
    });
    /**
     * Hides the brush panel and passes the bound value on through dismissEvent.
     */
    public BindingCommand selectBrushCommand = new BindingCommand((value) -> {
        brushVisible.set(false);
        dismissEvent.setValue(value);
    });
    /**
     * Shows both the brush and colour panels and forwards the value through brushSelectEvent.
     */
    public BindingCommand selectEraserCommand = new BindingCommand((value) -> {
        brushVisible.set(true);
        colorVisible.set(true);
        brushSelectEvent.setValue(value);
    });
    /**
     * Hides the brush panel, fires a plain dismiss, shows the type panel and forwards the value
     * through typeSelectEvent.
     */
    public BindingCommand selectShapeCommand = new BindingCommand((value) -> {
        brushVisible.set(false);
        dismissEvent.call();
        typeVisible.set(true);
        typeSelectEvent.setValue(value);
    });
    /**
     * The shape is copied into brushTypeViewModel before dismissEvent, so the type list is current
     * when the view reacts. The value then goes out through shapeSelectEvent.
     */
    public BindingCommand selectColorCommand = new BindingCommand((value) -> {
        brushVisible.set(false);
        brushTypeViewModel.shapeType.set(shapeType.get());
        dismissEvent.call();
        shapeSelectEvent.setValue(value);
    });
    /**
     * Hides the brush panel, shows the colour panel, dismisses and forwards the value through
     * colorSelectEvent.
     */
    public BindingCommand selectSizeCommand = new BindingCommand((value) -> {
        brushVisible.set(false);
        colorVisible.set(true);
        dismissEvent.call();
        colorSelectEvent.setValue(value);
    });
    public BindingCommand openColorCommand = new BindingCommand(() -> {
        colorOpenEvent.call();
    });
    public BindingCommand openSizeCommand = new BindingCommand(() -> {
        sizeOpenEvent.call();
    });
    public BindingCommand openStyleCommand = new BindingCommand(() -> {
        styleOpenEvent.call();
    });
    public BindingCommand openTypeCommand = new BindingCommand(() -> {
        typeOpenEvent.call();
    });
    /**
     * ObservableField.set notifies callbacks synchronously, so rotationAngle already matches the
     * new state when brushToggleEvent carries it: enabling gives 0 and disabling gives 180.
     */
    public BindingCommand toggleBrushCommand = new BindingCommand(() -> {//开关画笔
        brushEnabled.set(!brushEnabled.get());
        brushToggleEvent.setValue(brushEnabled.get());
    });

    public TechoPopupBrushDrawViewModel(@NonNull Application application) {
        super(application);
        // Listening on the field rather than in the command keeps rotationAngle right for any code
        // that writes brushEnabled. The callback fires only when the value actually changes.
        brushEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                rotationAngle.set(((ObservableField<Boolean>) sender).get() ? 0 : 180);
            }
        });
    }

    /**
     * alpha goes straight into sizeValue. Colour items come from the brush colour list with the
     * flag set to true, and the schemes are titled "画笔". The style list gets 2000 with false, and
     * the eraser size model only gets its title here.
     */
    public void initData(int alpha) {
        sizeValue.set(alpha);
        brushColorViewModel.initData(BrushColors.list, true);
        brushColorViewModel.initSchemeData(BrushColors.colorSchemeList, "画笔");
        brushStyleViewModel.initData(2000, false);
        eraserSizeViewModel.title.set(getApplication().getString(R.string.brush_eraser_size_title));
    }

    /**
     * s is a scale factor, so 1.25 gives 125 and 0.333 gives 33 after rounding.
     */
    public void setScaleP(float s) {
        scalePercent.set(Math.round(s * 100));
    }
}
