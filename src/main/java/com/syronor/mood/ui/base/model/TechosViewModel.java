/*
 * Holds the bindable state for a list of techo entries: an icon, title and visibility flag for the
 * header, plus an observable list that the item binding draws with the techo_item layout. initData
 * rebuilds that list from the given techos, and the refresh command only fires refreshEvent for
 * the observing view to handle.
 */
package com.syronor.mood.ui.base.model;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.ITecho;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.TechoItemViewModel;

public class TechosViewModel extends BaseViewModel {
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Boolean> visible = new ObservableField<>(true);
    public ObservableList<TechoItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<TechoItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.techo_item);
    public SingleLiveEvent emptyEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        refreshEvent.call();
    });

    public TechosViewModel(Application application) {
        super(application);
    }

    /**
     * Clears first, so repeated calls replace the rows rather than append to them. Each entry gets
     * this view model as its parent, and an empty input leaves the list with no rows.
     */
    public void initData(List<ITecho> techoList) {
        items.clear();
        for (int i = 0; i < techoList.size(); i++) {
            ITecho techo = techoList.get(i);
            TechoItemViewModel itemViewModel = new TechoItemViewModel(this, techo);
            items.add(itemViewModel);
        }
    }
}
