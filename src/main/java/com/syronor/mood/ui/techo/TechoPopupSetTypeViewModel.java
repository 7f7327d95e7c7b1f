/*
 * Backs the popup that picks a techo background, and hands the list and the selection to
 * SetTypeViewModel. initData loads the background list at once, and it reloads the list whenever
 * NetworkUtils reports a network change, posting that reload to the main looper first.
 * refreshCommand only fires refreshEvent for the view to handle.
 */
package com.syronor.mood.ui.techo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.NetworkUtils;

public class TechoPopupSetTypeViewModel extends BaseViewModel {

    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SetTypeViewModel setTypeViewModel = new SetTypeViewModel(getApplication());
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshEvent.call();
    });


    public TechoPopupSetTypeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both loads pass false to initBgList; the listener reloads after any network report, whatever
     * netConnected says.
     */
    public void initData() {
        NetworkUtils.initNetWork(new NetworkUtils.OnNetActiveListener() {
            @Override
            public void onNetActive(boolean netConnected) {
                new Handler(Looper.getMainLooper()).post(()->{
                    setTypeViewModel.initBgList(false);
                });

            }
        });
    setTypeViewModel.initBgList(false);
    }

    /**
     * Forwards the chosen url to the shared set-type model unchanged.
     */
    public void setBg(String url) {
        setTypeViewModel.setBg(url);
    }
}
