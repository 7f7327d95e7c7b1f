/*
 * Holds the observable state and bound commands for a text-styling panel: to-do, bold, alignment,
 * line and letter spacing, shadow and panel visibility. Layout commands change the
 * ObservableFields, then either log an analytics event through EventTracker or pass a value on
 * through a SingleLiveEvent for an observer to apply. The constructor registers change callbacks,
 * so each spacing change rewrites sliderText and the slider label shows whichever spacing changed
 * last. resetData restores only the styling values, not the visibility or panel flags.
 */
package com.syronor.mood.ui.base.model.text;

import android.app.Application;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppHelper;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.EventTracker;
import unnamed.RangeSeekBarBindings;

public class TextStyleViewModel extends BaseViewModel {
    public ObservableField<Boolean> todo = new ObservableField<>(false);
    public ObservableField<Boolean> bold = new ObservableField<>(false);
    //排列方式
    public ObservableField<Integer> alignment = new ObservableField<>(Gravity.LEFT);
    //行距、字距
    public ObservableField<Float> lineSpacing = new ObservableField<>(0.00f);
    public ObservableField<Float> letterSpacing = new ObservableField<>(0.00f);
    public ObservableField<String> sliderText = new ObservableField<>();
    public ObservableField<Boolean> lineSpaceStart = new ObservableField<>(false);
    public ObservableField<Boolean> letterSpaceStart = new ObservableField<>(false);

    /**
     * Read once at construction, so a later change in AppHelper.isDomestic() is not reflected
     * here.
     */
    public ObservableField<Boolean> domestic = new ObservableField<>(AppHelper.isDomestic());
    public ObservableField<Boolean> shadowVisible = new ObservableField<>(false);
    public ObservableField<Boolean> panelOpen = new ObservableField<>(false);

    public ObservableField<Boolean> visible = new ObservableField<>(true);
    //事件
    public SingleLiveEvent<Integer[]> shadowEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer[]> styleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent todoEvent = new SingleLiveEvent();


    public SingleLiveEvent<Integer[]> colorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Float> letterSpacingEvent = new SingleLiveEvent<>(); //字距事件
    public SingleLiveEvent<Float> lineSpacingEvent = new SingleLiveEvent<>();   //行距事件

    public TextStyleViewModel(@NonNull Application application) {
        super(application);
        // Must run at construction so every later spacing change updates sliderText;
        // ObservableField notifies only when the value differs, so setting the same float again
        // leaves the label as it is.
        addOnPropertyChangedCallback();
    }

    //说明：清除数据到初始状态
    public void resetData() {
        todo.set(false);
        bold.set(false);
        alignment.set(Gravity.LEFT);
        lineSpacing.set(0.00f);
        letterSpacing.set(0.00f);
    }

    //加粗
    public BindingCommand boldCommand = new BindingCommand<>(() -> {
        // Toggles rather than sets; bold starts as false, so unboxing get() never sees null unless
        // something outside sets null.
        bold.set(!bold.get());
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "加粗");
    });
    //阴影
    public BindingCommand shadowCommand = new BindingCommand<Integer[]>(position -> {
        shadowEvent.setValue(position);
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "阴影");
    });
    //颜色
    public BindingCommand colorCommand = new BindingCommand<Integer[]>(position -> {
        colorEvent.setValue(position);
    });
    //代办
    public BindingCommand todoCommand = new BindingCommand<>(() -> {
        todo.set(true);
        todoEvent.call();
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "待办");
    });

    //左对齐
    public BindingCommand alignLeftCommand = new BindingCommand<>(() -> {
        alignment.set(Gravity.LEFT);
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "左对齐");
    });
    //居中对齐
    public BindingCommand alignCenterCommand = new BindingCommand<>(() -> {
        alignment.set(Gravity.CENTER_HORIZONTAL);
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "居中");
    });
    //右对齐
    public BindingCommand alignRightCommand = new BindingCommand<>(() -> {
        alignment.set(Gravity.RIGHT);
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "右对齐");
    });

    //行距
    public BindingCommand lineSpacingCommand = new BindingCommand<RangeSeekBarBindings.RangeValue>(position -> {
        // The field and its label follow every slider move, including moves made by code, but
        // lineSpacingEvent is forwarded only when the user dragged and the range value is present.
        lineSpacing.set(position.getaFloat());
        if (position.getV() != null && position.isFromUser()) {
            lineSpacingEvent.setValue(position.getV());
        }
    });
    //字距
    public BindingCommand letterSpacingCommand = new BindingCommand<RangeSeekBarBindings.RangeValue>(position -> {
        // Same split as the line-spacing command: the field always follows the slider, and the
        // event fires only for a user drag with a non-null value.
        letterSpacing.set(position.getaFloat());
        if (position.getV() != null && position.isFromUser()) {
            letterSpacingEvent.setValue(position.getV());
        }
    });

    public BindingCommand hideShadowCommand = new BindingCommand<>(() -> {
        shadowVisible.set(false);
    });
    //隐藏阴影面板
    public BindingCommand hideShadowPanelCommand = new BindingCommand<>(() -> {
        shadowVisible.set(false);
    });

    //关闭样式面板
    public BindingCommand closePanelCommand = new BindingCommand<>(() -> {
        panelOpen.set(false);
    });

    //关闭样式面板
    public BindingCommand closeSpacingPanelCommand = new BindingCommand<>(() -> {
        panelOpen.set(false);
    });

    /**
     * Only logs the analytics event; the spacing value itself comes in through lineSpacingCommand.
     */
    public BindingCommand lineSpacingTrackCommand = new BindingCommand<>(() -> {
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "行距");
    });

    public BindingCommand letterSpacingTrackCommand = new BindingCommand<>(() -> {
        EventTracker.eventTrig(getApplication(), "text", "fontStyle", "字距");
    });
    //刷新进度文本提醒
    private void addOnPropertyChangedCallback() {
        letterSpacing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Float concatenation formats the label, e.g. 1.5f gives "1.5x" and 0.00f gives
                // "0.0x".
                sliderText.set(letterSpacing.get() + "x");
            }
        });

        lineSpacing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                sliderText.set(lineSpacing.get() + "x");
            }
        });
    }
}
