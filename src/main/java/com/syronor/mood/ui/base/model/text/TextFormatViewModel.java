/*
 * Drives a three-choice text-size picker. Each command marks its own choice as selected, clears
 * the other two, writes a size into a text-size field shared with the caller, and fires its own
 * event. The sizes depend on isLarge: 56/40/32 when it is true and 28/20/16 otherwise. The
 * largeSize, mediumSize and smallSize fields hold those numbers converted from dp to pixels for
 * display. initData must be called to attach the shared field and to keep the pixel sizes in step
 * with later changes to isLarge.
 */
package com.syronor.mood.ui.base.model.text;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppContextHolder;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DensityUtils;

public class TextFormatViewModel extends BaseViewModel {

    public ObservableField isLarge = new ObservableField<>(false);

    /**
     * Set once at construction, while isLarge is still false, so these start from 28, 20 and 16
     * dp.
     */
    public ObservableField largeSize = new ObservableField<>(setDp2pd((Boolean) isLarge.get() ? 56 : 28));
    public ObservableField mediumSize = new ObservableField<>(setDp2pd((Boolean) isLarge.get() ? 40 : 20));
    public ObservableField smallSize = new ObservableField<>(setDp2pd((Boolean) isLarge.get() ? 32 : 16));
    public ObservableField largeSelected = new ObservableField(false);
    public ObservableField mediumSelected = new ObservableField(false);
    public ObservableField smallSelected = new ObservableField(false);

    public SingleLiveEvent largeEvent = new SingleLiveEvent();
    public SingleLiveEvent mediumEvent = new SingleLiveEvent();
    public SingleLiveEvent smallEvent = new SingleLiveEvent();

    public BindingCommand largeCommand = new BindingCommand(() -> {
        largeSelected.set(true);
        mediumSelected.set(false);
        smallSelected.set(false);
        // The raw number, such as 28f, goes to the shared field. Only the display fields are
        // converted to pixels.
        setTextSize((Boolean) isLarge.get() ? 56f : 28f);
        largeEvent.call();
    });

    public BindingCommand mediumCommand = new BindingCommand(() -> {
        largeSelected.set(false);
        mediumSelected.set(true);
        smallSelected.set(false);
        setTextSize((Boolean) isLarge.get() ? 40f : 20f);
        mediumEvent.call();
    });

    public BindingCommand smallCommand = new BindingCommand(() -> {
        largeSelected.set(false);
        mediumSelected.set(false);
        smallSelected.set(true);
        setTextSize((Boolean) isLarge.get() ? 32f : 16f);
        smallEvent.call();
    });

    private int setDp2pd(int dp2pd) {
        return DensityUtils.dp2px(AppContextHolder.get(), dp2pd);
    }

    /**
     * Stays null until initData runs, and until then the commands change selection and fire events
     * but write no size.
     */
    private ObservableField textSizeField;

    private void setTextSize(float size) {
        if (textSizeField != null) {
            textSizeField.set(size);
        }
    }

    public TextFormatViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call registers one more callback on isLarge.
     */
    public void initData(ObservableField<Float> textSizeField) {
        this.textSizeField = textSizeField;

        isLarge.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                largeSize.set(setDp2pd((Boolean) isLarge.get() ? 56 : 28));
                mediumSize.set(setDp2pd((Boolean) isLarge.get() ? 40 : 20));
                smallSize.set(setDp2pd((Boolean) isLarge.get() ? 32 : 16));
            }
        });
    }

    /**
     * Only the selection marks are cleared; the shared text size keeps its last value.
     */
    public void resetData() {
        largeSelected.set(false);
        mediumSelected.set(false);
        smallSelected.set(false);
    }


}
