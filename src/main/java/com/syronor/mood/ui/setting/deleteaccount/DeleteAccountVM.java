/*
 * Holds the agreement checkbox state and turns taps into events for DeleteAccountFragment;
 * confirming is blocked until the box is ticked.
 */
package com.syronor.mood.ui.setting.deleteaccount;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.syronor.mood.R$string;
import com.syronor.mood.ui.base.model.common.NavBarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DeleteAccountVM extends NavBarViewModel {

    /**
     * A raw ObservableField holding a Boolean that starts at false; the commands cast its value
     * back to Boolean.
     */
    public ObservableField agreeChecked = new ObservableField(Boolean.FALSE);

    public SingleLiveEvent agreementEvent = new SingleLiveEvent();

    public BindingCommand toggleAgreeCommand;

    public BindingCommand agreementCommand;

    public BindingCommand confirmCommand;

    public SingleLiveEvent confirmEvent = new SingleLiveEvent();

    public DeleteAccountVM(@NonNull Application application) {
        super(application);
        // Flips the stored value: false becomes true on the first tap, then false again on the
        // second.
        toggleAgreeCommand = new BindingCommand(() -> agreeChecked.set(!(Boolean) agreeChecked.get()));
        agreementCommand = new BindingCommand(() -> agreementEvent.call());
        // Only proceed once the agreement has been accepted
        confirmCommand = new BindingCommand(() -> {
            // Example: if the box was never ticked, the value is false and the tap is dropped;
            // after one toggle it is true and confirmEvent fires.
            if (!(Boolean) agreeChecked.get()) {
                return;
            }
            confirmEvent.call();
        });
    }

    public void initNavBar() {
        setTitleText(getApplication().getString(R$string.delete_account));
    }

    public void initData() {

    }
}
