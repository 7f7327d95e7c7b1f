/*
 * Holds the catalog rows of techos. initData rebuilds items with one TechosCatalogItemViewModel
 * per techo, each given this view model. Every row binds item_techos_catalog through the viewModel
 * variable. finishCommand fires finishEvent so the screen can close. selectEvent is exposed for
 * the screen and its rows.
 */
package com.syronor.mood.ui.base.model.techo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.realm.ITecho;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.TechosCatalogItemViewModel;

public class TechosCatalogViewModel extends BaseViewModel {
    public ObservableList items = new ObservableArrayList();
    public ItemBinding itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_techos_catalog);
    public SingleLiveEvent selectEvent = new SingleLiveEvent();
    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    public BindingCommand finishCommand;

    public TechosCatalogViewModel(@NonNull Application application) {
        super(application);
        finishCommand = new BindingCommand(() -> finishEvent.call());
    }

    /**
     * Clears the list first, so each call replaces the rows rather than appending. Rows keep the
     * list's order, an empty list leaves the catalog empty, and techos must not be null.
     */
    public void initData(List<ITecho> techos) {
        items.clear();
        for (int i = 0; i < techos.size(); i++) {
            ITecho techo = techos.get(i);
            TechosCatalogItemViewModel itemViewModel = new TechosCatalogItemViewModel(this, techo);
            items.add(itemViewModel);
        }
    }
}
