/*
 * Holds the state of a two-colour gradient picker: each end gets its own BrushColorViewModel over
 * the same palette with a custom entry, preselected from startColor and endColor. initData reads
 * those two fields once, so it has to run after they hold the wanted colours. confirmCommand only
 * raises confirmEvent for the screen to read the result.
 */
package com.syronor.mood.ui.base.model.brush;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.data.BrushColors;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BrushGradientVM extends BaseViewModel {
    public ObservableField startColor = new ObservableField("#FFD666");
    public ObservableField endColor = new ObservableField("#FF85C0");

    public BrushColorViewModel startColorViewModel = new BrushColorViewModel(getApplication());
    public BrushColorViewModel endColorViewModel = new BrushColorViewModel(getApplication());
    public SingleLiveEvent confirmEvent = new SingleLiveEvent();
    public BindingCommand confirmCommand = new BindingCommand(() -> {
        onConfirm();
    });

    public BrushGradientVM(@NonNull Application application) {
        super(application);
    }


    private void onConfirm() {
        confirmEvent.call();
    }

    public void initData() {
        startColorViewModel.initData(BrushColors.list, true);
        endColorViewModel.initData(BrushColors.list, true);
        // Not silent, so each child also raises its colorChangeEvent.
        startColorViewModel.setColor((String) this.startColor.get());
        endColorViewModel.setColor((String) this.endColor.get());
    }
}
